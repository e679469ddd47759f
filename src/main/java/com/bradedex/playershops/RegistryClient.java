/*
 * Client-only setup on the mod event bus. During client setup it pairs the player shop menu type
 * with PlayerShopScreen. When block entity renderers are registered, it attaches the same
 * PlayerShopTER to each of the eleven wood-variant shop block entity types. The event bus calls
 * both handlers; nothing else here calls them.
 */
package com.bradedex.playershops;

import com.bradedex.playershops.block.entity.ModBlockEntities;
import com.bradedex.playershops.block.entity.custom.PlayerShopTER;
import com.bradedex.playershops.screen.ModMenuTypes;
import com.bradedex.playershops.screen.PlayerShopScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The handlers are wired up only on the MOD bus and only for Dist.CLIENT, which is where the
 * screen and renderer classes are used.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegistryClient {
    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // Links the shop menu type to the PlayerShopScreen constructor. A menu of that type opened
        // for this client, such as the one the shop block opens for its owner, is then shown with
        // this screen.
        MenuScreens.m_96206_(ModMenuTypes.PLAYER_SHOP_MENU.get(), PlayerShopScreen::new);
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // Each variant type needs its own line, and a shop block entity type left out here gets no
        // PlayerShopTER. The raw BlockEntityType cast drops the type argument, so one
        // PlayerShopTER::new reference is accepted for every variant.
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.OAK_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.ACACIA_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.BIRCH_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.CRIMSON_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.DARK_OAK_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.JUNGLE_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.SPRUCE_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.WARPED_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.MANGROVE_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.CHERRY_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntities.BAMBOO_PLAYER_SHOP_BLOCK_ENTITY.get(), PlayerShopTER::new);
    }
}
