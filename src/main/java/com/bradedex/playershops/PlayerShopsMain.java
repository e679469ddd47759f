/*
 * Builds the mod when the loader starts it. The constructor hands the mod event bus to the block,
 * block entity and menu registration classes, then records whether FTB Teams is loaded.
 */
package com.bradedex.playershops;

import com.bradedex.playershops.block.ModBlocks;
import com.bradedex.playershops.block.entity.ModBlockEntities;
import com.bradedex.playershops.screen.ModMenuTypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PlayerShopsMain.MOD_ID)
public class PlayerShopsMain {
    public static final String MOD_ID = "playershops";

    // Team shops only with FTB Teams loaded.
    public static boolean ftbTeamsCompat = false;

    public PlayerShopsMain() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(eventBus);
        ModBlockEntities.register(eventBus);
        ModMenuTypes.register(eventBus);

        // The flag is read again each time the class is built; the tests rebuild it to flip the
        // flag.
        ftbTeamsCompat = ModList.get().isLoaded("ftbteams");
    }
}
