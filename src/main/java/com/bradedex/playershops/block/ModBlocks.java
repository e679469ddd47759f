/*
 * Declares eleven wood variants of the player shop, each as a deferred block plus a block item
 * under the same name, and hooks both registers to the mod bus. The block and item suppliers run
 * only when Forge fires the registry events, so none of these RegistryObjects can be resolved
 * before then. Every variant builds a PlayerShopBlock with identical properties. The variants
 * differ only by registry name and by the block entity type that ModBlockEntities binds to each
 * one.
 */
package com.bradedex.playershops.block;

import com.bradedex.playershops.PlayerShopsMain;
import com.bradedex.playershops.block.custom.PlayerShopBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * BLOCKS and ITEMS must be declared above the variant fields, because static initialisers run
     * in textual order and registerShop uses both registers.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, PlayerShopsMain.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, PlayerShopsMain.MOD_ID);

    public static final RegistryObject<Block> OAK_PLAYER_SHOP_BLOCK = registerShop("oak_player_shop");
    public static final RegistryObject<Block> SPRUCE_PLAYER_SHOP_BLOCK = registerShop("spruce_player_shop");
    public static final RegistryObject<Block> BIRCH_PLAYER_SHOP_BLOCK = registerShop("birch_player_shop");
    public static final RegistryObject<Block> JUNGLE_PLAYER_SHOP_BLOCK = registerShop("jungle_player_shop");
    public static final RegistryObject<Block> ACACIA_PLAYER_SHOP_BLOCK = registerShop("acacia_player_shop");
    public static final RegistryObject<Block> DARK_OAK_PLAYER_SHOP_BLOCK = registerShop("dark_oak_player_shop");
    public static final RegistryObject<Block> CRIMSON_PLAYER_SHOP_BLOCK = registerShop("crimson_player_shop");
    public static final RegistryObject<Block> WARPED_PLAYER_SHOP_BLOCK = registerShop("warped_player_shop");
    public static final RegistryObject<Block> MANGROVE_PLAYER_SHOP_BLOCK = registerShop("mangrove_player_shop");
    public static final RegistryObject<Block> CHERRY_PLAYER_SHOP_BLOCK = registerShop("cherry_player_shop");
    public static final RegistryObject<Block> BAMBOO_PLAYER_SHOP_BLOCK = registerShop("bamboo_player_shop");

    // A shop comes down only by its owner's sneaking hit, so it has bedrock's strength.
    private static RegistryObject<Block> registerShop(String name) {
        // Each supplier call makes a new PlayerShopBlock, so no block instance is shared between
        // variants.
        RegistryObject<Block> block = BLOCKS.register(name, () -> new PlayerShopBlock(
                BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60955_()));
        // The item reads block.get() only inside its supplier, which relies on Forge registering
        // blocks before items.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Must run once on the mod bus before the registry events fire; the PlayerShopsMain
     * constructor calls it.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
