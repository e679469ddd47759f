/*
 * Gives each of the eleven shop blocks a block entity type of its own, made from that wood's
 * variant class, and registers it under the same name as the block. The static import of ModBlocks
 * supplies each block's RegistryObject. That object is resolved only inside the type's supplier,
 * when the blocks already exist. The fields are declared in the same order as the blocks. The
 * tests pair entry i of this register with entry i of ModBlocks.BLOCKS, so reordering either list
 * breaks that pairing.
 */
package com.bradedex.playershops.block.entity;

import com.bradedex.playershops.PlayerShopsMain;
import com.bradedex.playershops.block.entity.custom.varients.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static com.bradedex.playershops.block.ModBlocks.*;

public class ModBlockEntities {
    /**
     * Must be initialised before the eleven fields below, which register through it in declaration
     * order, and getEntries returns them in that order.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, PlayerShopsMain.MOD_ID);

    public static final RegistryObject<BlockEntityType<?>> OAK_PLAYER_SHOP_BLOCK_ENTITY = registerShop("oak_player_shop", OakShopBlockEntity::new, OAK_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> SPRUCE_PLAYER_SHOP_BLOCK_ENTITY = registerShop("spruce_player_shop", SpruceShopBlockEntity::new, SPRUCE_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> BIRCH_PLAYER_SHOP_BLOCK_ENTITY = registerShop("birch_player_shop", BirchShopBlockEntity::new, BIRCH_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> JUNGLE_PLAYER_SHOP_BLOCK_ENTITY = registerShop("jungle_player_shop", JungleShopBlockEntity::new, JUNGLE_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> ACACIA_PLAYER_SHOP_BLOCK_ENTITY = registerShop("acacia_player_shop", AcaciaShopBlockEntity::new, ACACIA_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> DARK_OAK_PLAYER_SHOP_BLOCK_ENTITY = registerShop("dark_oak_player_shop", DarkOakShopBlockEntity::new, DARK_OAK_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> CRIMSON_PLAYER_SHOP_BLOCK_ENTITY = registerShop("crimson_player_shop", CrimsonShopBlockEntity::new, CRIMSON_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> WARPED_PLAYER_SHOP_BLOCK_ENTITY = registerShop("warped_player_shop", WarpedShopBlockEntity::new, WARPED_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> MANGROVE_PLAYER_SHOP_BLOCK_ENTITY = registerShop("mangrove_player_shop", MangroveShopBlockEntity::new, MANGROVE_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> CHERRY_PLAYER_SHOP_BLOCK_ENTITY = registerShop("cherry_player_shop", CherryShopBlockEntity::new, CHERRY_PLAYER_SHOP_BLOCK);
    public static final RegistryObject<BlockEntityType<?>> BAMBOO_PLAYER_SHOP_BLOCK_ENTITY = registerShop("bamboo_player_shop", BambooShopBlockEntity::new, BAMBOO_PLAYER_SHOP_BLOCK);

    /**
     * Each variant's type is built for its own block alone, with its own variant class.
     */
    private static RegistryObject<BlockEntityType<?>> registerShop(String name, BlockEntityType.BlockEntitySupplier<?> factory, RegistryObject<Block> block) {
        // The factory has BlockEntitySupplier's (BlockPos, BlockState) shape, as the test's new
        // OakShopBlockEntity(POS, state) shows. block.get() is read only when this supplier runs,
        // after the blocks are registered.
        return BLOCK_ENTITIES.register(name, () -> BlockEntityType.Builder.m_155273_(factory, block.get()).m_58966_(null));
    }

    /**
     * PlayerShopsMain calls this right after ModBlocks.register, on the same bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
