// Stand-in, not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext {
    private final Direction looking;

    public BlockPlaceContext(Direction looking) { this.looking = looking; }
    public Direction m_8125_() { return looking; }
}
