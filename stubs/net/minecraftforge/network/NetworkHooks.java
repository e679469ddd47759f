// Stand-in, not the real class.
package net.minecraftforge.network;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    // The client side opens its own copy and the screen for its type.
    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // No packet, and the window id is always 1.
        player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player);
        AbstractContainerMenu clientMenu = player.f_36096_.m_6772_().m_39985_(1, player.m_150109_());
        Minecraft.m_91087_().f_91080_ = MenuScreens.create(clientMenu, player.m_150109_(), provider.m_5446_());
    }
}
