/*
 * Adds the eleven player shop block variants to one vanilla creative tab. Forge fires
 * buildContents on the mod event bus for each creative tab as it is built. The method checks the
 * tab key before it adds anything.
 */
package com.bradedex.playershops.events;

import com.bradedex.playershops.block.ModBlocks;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "playershops", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeModeTabEvent {

	@SubscribeEvent
	public static void buildContents(BuildCreativeModeTabContentsEvent event) {
	    // Any other tab key skips the block, so those tabs are left unchanged.
	    if (event.getTabKey() == CreativeModeTabs.f_256791_) {
	        // Blocks show up in the tab in the order they are accepted here.
	        event.accept(ModBlocks.ACACIA_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.BIRCH_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.CRIMSON_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.JUNGLE_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.DARK_OAK_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.OAK_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.SPRUCE_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.WARPED_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.CHERRY_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.MANGROVE_PLAYER_SHOP_BLOCK);
	        event.accept(ModBlocks.BAMBOO_PLAYER_SHOP_BLOCK);
	    }
	}
}
