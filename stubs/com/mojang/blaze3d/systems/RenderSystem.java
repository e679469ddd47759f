// Stand-in, not the real class.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.*;

public class RenderSystem {
    /**
     * Does nothing here; the game binds the texture to that shader slot.
     */
    public static void m_157456_(int slot, ResourceLocation texture) {}
}
