/*
 * Registers the shop's single menu type as player_shop_menu. Its factory is PlayerShopMenu's
 * two-argument constructor, which gives the menu its own blank one-slot handlers.
 */
package com.bradedex.playershops.screen;

import com.bradedex.playershops.PlayerShopsMain;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.CONTAINERS, PlayerShopsMain.MOD_ID);

    public static final RegistryObject<MenuType<PlayerShopMenu>> PLAYER_SHOP_MENU =
            MENUS.register("player_shop_menu", () -> new MenuType<>(PlayerShopMenu::new));

    /**
     * Called from PlayerShopsMain with the mod bus.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
