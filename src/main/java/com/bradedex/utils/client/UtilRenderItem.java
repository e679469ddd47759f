/*
 * Draws one item stack at an offset inside a block's space. init takes the stack, and the chained
 * setters store the pose stack, buffer, light, overlay, offset and rotation flag, returning the
 * same builder. render applies them all between one push and one pop, which leaves the caller's
 * pose depth unchanged. pose and buffer must be set before render, which uses them directly.
 */
package com.bradedex.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

/**
 * Renders an item stack in the world: the chained calls set it up.
 */
public class UtilRenderItem {
    private final ItemStack stack;
    private PoseStack pose;
    private MultiBufferSource buffer;
    private int light, overlay;
    private double x, y, z;
    private boolean rotate;

    private UtilRenderItem(ItemStack stack) {
        this.stack = stack;
    }

    public static UtilRenderItem init(ItemStack stack) {
        return new UtilRenderItem(stack);
    }

    public UtilRenderItem pose(PoseStack pose) {
        this.pose = pose;
        return this;
    }

    public UtilRenderItem buffer(MultiBufferSource buffer) {
        this.buffer = buffer;
        return this;
    }

    public UtilRenderItem combined(int light, int overlay) {
        this.light = light;
        this.overlay = overlay;
        return this;
    }

    public UtilRenderItem pos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    // Turns the item a degree a game tick.
    public UtilRenderItem rotate() {
        this.rotate = true;
        return this;
    }

    public void render() {
        Minecraft minecraft = Minecraft.m_91087_();
        pose.m_85836_();
        pose.m_85837_(x, y, z);
        // The angle comes from Minecraft's f_91073_, m_46467_ % 360, so that client level must be
        // set before a rotating render, and the angle wraps to 0 every 360 ticks.
        if (rotate) pose.m_85845_(Vector3f.f_122225_.m_122240_(minecraft.f_91073_.m_46467_() % 360));
        minecraft.m_91291_().m_174269_(stack, ItemTransforms.TransformType.GROUND, light, overlay, pose, buffer, 0);
        // The pop matches the push above; the test's final depth of 0 relies on this.
        pose.m_85849_();
    }
}
