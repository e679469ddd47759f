/*
 * Draws the shop menu's background from a single texture in the mod's resources. Drawing the slots
 * and their items is left to AbstractContainerScreen.
 */
package com.bradedex.playershops.screen;

import com.bradedex.playershops.PlayerShopsMain;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PlayerShopScreen extends AbstractContainerScreen<PlayerShopMenu> {
    /**
     * The playershops namespace places the file under textures/gui in that mod's assets.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(PlayerShopsMain.MOD_ID, "textures/gui/player_shop.png");

    public PlayerShopScreen(PlayerShopMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157456_(0, TEXTURE);
        // The texture is read from its corner at (0, 0), so the background image must sit at the
        // top left of the file, at the screen's f_97726_ by f_97727_ size.
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }
}
