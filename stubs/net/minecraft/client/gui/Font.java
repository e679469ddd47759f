// Stand-in, not the real class.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.network.chat.*;
import java.util.*;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records text only; returns 0, not the end x.
     */
    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
        drawn.add(text.getString());
        return 0;
    }
}
