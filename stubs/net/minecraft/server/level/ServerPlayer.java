// Stand-in, not the real class.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import java.util.*;

public class ServerPlayer extends Player {
    public ServerPlayer(UUID id) { super(id); }
}
