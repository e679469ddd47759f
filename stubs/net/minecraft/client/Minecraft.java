// Stand-in, not the real class.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public final Font f_91062_ = new Font();
    public ClientLevel f_91073_;
    public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemRenderer m_91291_() { return itemRenderer; }
}
