package com.bradedex.playershops.screen;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The owner's view of a shop: its stock slot, its coin slot and the player's inventory.
 */
public class PlayerShopMenu extends AbstractContainerMenu {
    // The client's copy; the server fills its slots.
    public PlayerShopMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new ItemStackHandler(1), new ItemStackHandler(1));
    }

    public PlayerShopMenu(int containerId, Inventory inventory, IItemHandler stock, IItemHandler coins) {
        super(ModMenuTypes.PLAYER_SHOP_MENU.get(), containerId);
        // Menu slot 0 is stock, 1 is coins, then 36 of the inventory: 38 in all.
        this.m_38897_(new SlotItemHandler(stock, 0, 44, 35));
        this.m_38897_(new SlotItemHandler(coins, 0, 116, 35));

        // The hotbar sits below the three rows of the main inventory.
        for (int slot = 0; slot < 36; ++slot) {
            // Slot 0 sits at y 142; slot 9 at x 8, y 66 + 1 * 18 = 84; slot 35 at x 8 + 8 * 18 =
            // 152, y 66 + 3 * 18 = 120.
            this.m_38897_(new Slot(inventory, slot, 8 + slot % 9 * 18, slot < 9 ? 142 : 66 + slot / 9 * 18));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // Always true: the menu stays open however far the player moves.
        return true;
    }

    // Shift-click moves nothing.
    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returning empty ends the shift-click loop; returning a stack would make it call again.
        return ItemStack.f_41583_;
    }
}
