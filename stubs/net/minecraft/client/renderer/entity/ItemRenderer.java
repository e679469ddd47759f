// Stand-in, not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import java.util.*;

public class ItemRenderer {
    public final List<ItemStack> drawn = new ArrayList<>();

    /**
     * The model here loads nothing and is 3D only for block items.
     */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        boolean gui3d = stack.m_41720_() instanceof BlockItem;
        return () -> gui3d;
    }

    /**
     * Records instead of drawing.
     */
    public void m_115143_(ItemStack stack, ItemTransforms.TransformType type, boolean leftHand, PoseStack pose,
                          MultiBufferSource buffer, int light, int overlay, BakedModel model) {
        drawn.add(stack);
    }

    public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack pose,
                          MultiBufferSource buffer, int seed) {
        drawn.add(stack);
    }
}
