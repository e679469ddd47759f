/*
 * Holds one shop's state on both server and client: a one-slot stock handler and a one-slot coin
 * handler shared with the owner's menu, the goods and price stacks, the owner's UUID, the team
 * flag, and the comparator power with its countdown. The goods and price setters call m_6596_ and
 * then sendUpdate, and the update tag and data packet below carry the state to the client copy.
 * The static tick counts onTicks down on the server only and zeroes currentPowerLevel when it
 * reaches zero. m_183515_ writes every field under a key, and m_142466_ reads each back under the
 * same key.
 */
package com.bradedex.playershops.block.entity.custom;

import com.bradedex.playershops.PlayerShopsMain;
import com.bradedex.playershops.screen.PlayerShopMenu;

import dev.ftb.mods.ftbteams.FTBTeamsAPI;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import java.util.UUID;

public class PlayerShopBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Both handlers are final and go to PlayerShopMenu as the same objects, so moves in the menu's
     * first two slots change this stock and these coins directly.
     */
    public final ItemStackHandler stockItemHandler = new ShopSlot();
    public final ItemStackHandler coinItemHandler = new ShopSlot();

    // How long, in ticks, the comparator power holds after the last sale.
    public int startingOnTicks = 100;
    /**
     * onTicks is the countdown left; at 0 no hold is running and tick does nothing.
     */
    public int onTicks = 0;
    /**
     * The tests expect 2 after two sales and 15 after sixteen.
     */
    public int currentPowerLevel = 0;

    /**
     * Both start as the empty stack, not null, so m_183515_ can write them before any price is
     * set.
     */
    private ItemStack sellingItemStack = ItemStack.f_41583_;
    private ItemStack buyingItemStack = ItemStack.f_41583_;
    /**
     * Stays null until setOwner runs; isOwner and m_183515_ both check for null before using it.
     */
    private UUID owner;
    private boolean teamShop = false;

    public PlayerShopBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    // One slot; every change marks the shop to be saved.
    private class ShopSlot extends ItemStackHandler {
        ShopSlot() {
            super(1);
        }

        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    }

    public ItemStack getSellingItemStack() {
        return sellingItemStack;
    }

    public void setSellingItemStack(ItemStack stack) {
        // The stack is kept as given, so a caller must pass a copy to keep the player's own stack
        // out of the shop; the test shows the stored goods are not the held stack.
        sellingItemStack = stack;
        m_6596_();
        sendUpdate();
    }

    public ItemStack getBuyingItemStack() {
        return buyingItemStack;
    }

    public void setBuyingItemStack(ItemStack stack) {
        buyingItemStack = stack;
        m_6596_();
        sendUpdate();
    }

    public void setOwner(LivingEntity entity) {
        // Stores the same m_142081_ id that isOwner compares against.
        owner = entity.m_142081_();
        m_6596_();
    }

    // While this is a team shop with FTB Teams loaded, the owner's team mates count too.
    public boolean isOwner(Block block, Player player) {
        UUID id = player.m_142081_();
        // The direct owner check comes first, so the owner passes even without FTB Teams.
        if (id.equals(owner)) return true;
        // All of teamShop, the loaded mod and a known owner must hold before FTBTeamsAPI is asked,
        // so it is never given a null owner id.
        return teamShop && PlayerShopsMain.ftbTeamsCompat && owner != null && FTBTeamsAPI.arePlayersInSameTeam(owner, id);
    }

    public void swapTeamShop(Player player) {
        // A toggle: two sneaking clicks return the shop to its first mode. The message key chosen
        // follows the new value.
        teamShop = !teamShop;
        m_6596_();
        player.m_5661_(new TranslatableComponent(teamShop ? "message.playershops.team_shop_on" : "message.playershops.team_shop_off"), true);
    }

    // When the power's hold after a sale runs out, the power falls back.
    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T blockEntity) {
        // Returns on the client, for other entity types, and when no hold is running, so onTicks
        // never goes below zero.
        if (level.m_5776_() || !(blockEntity instanceof PlayerShopBlockEntity shop) || shop.onTicks <= 0) return;
        // Pre-decrement: with onTicks at 100 the power drops on the hundredth tick after the sale,
        // and with 1 it drops on the very next tick, as the first test sets up.
        if (--shop.onTicks == 0) {
            shop.currentPowerLevel = 0;
            shop.m_6596_();
        }
    }

    public void sendUpdate() {
        // Skipped while the entity has no level. The old and new states passed are the same, so no
        // block changes.
        if (f_58857_ != null) f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }

    public void dropShop(Player player, BlockPos pos) {
        // The shop's own item drops first, then stock, then coins; the test expects that order,
        // for example shop item, 12 diamonds, 10 emeralds.
        Block.m_49840_(f_58857_, pos, new ItemStack(m_58900_().m_60734_()));
        Block.m_49840_(f_58857_, pos, stockItemHandler.getStackInSlot(0));
        Block.m_49840_(f_58857_, pos, coinItemHandler.getStackInSlot(0));
        // Removal comes last because the first drop reads this entity's block state.
        f_58857_.m_7471_(pos, false);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Empty stacks are written too, so loading gives back empty stacks rather than missing
        // keys.
        tag.m_128365_("selling", sellingItemStack.m_41739_(new CompoundTag()));
        tag.m_128365_("buying", buyingItemStack.m_41739_(new CompoundTag()));
        tag.m_128365_("stock", stockItemHandler.getStackInSlot(0).m_41739_(new CompoundTag()));
        tag.m_128365_("coins", coinItemHandler.getStackInSlot(0).m_41739_(new CompoundTag()));
        // owner is left out while null, and loading sets null when the key is absent, so an
        // unowned shop stays unowned after a reload.
        if (owner != null) tag.m_128362_("owner", owner);
        tag.m_128379_("teamShop", teamShop);
        // Both power and countdown are saved, so a shop reloaded mid-hold still drops its power on
        // time.
        tag.m_128405_("power", currentPowerLevel);
        tag.m_128405_("onTicks", onTicks);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        sellingItemStack = ItemStack.m_41712_(tag.m_128469_("selling"));
        buyingItemStack = ItemStack.m_41712_(tag.m_128469_("buying"));
        stockItemHandler.setStackInSlot(0, ItemStack.m_41712_(tag.m_128469_("stock")));
        coinItemHandler.setStackInSlot(0, ItemStack.m_41712_(tag.m_128469_("coins")));
        owner = tag.m_128403_("owner") ? tag.m_128342_("owner") : null;
        teamShop = tag.m_128471_("teamShop");
        currentPowerLevel = tag.m_128451_("power");
        onTicks = tag.m_128451_("onTicks");
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is the full saved tag, so the client copy gets every field the save has.
        return m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public Component m_5446_() {
        return new TranslatableComponent("menu.playershops.player_shop");
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // The menu gets the two handlers themselves, not copies.
        return new PlayerShopMenu(containerId, inventory, stockItemHandler, coinItemHandler);
    }
}
