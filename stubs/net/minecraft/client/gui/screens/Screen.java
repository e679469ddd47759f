// Stand-in, not the real Screen: blit, GuiComponent's there, draws nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    protected Screen(Component title) {}
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {}
}
