// Stand-in, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.*;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    // A half turn for a direction along the mirrored axis: north-south for LEFT_RIGHT, west-east for FRONT_BACK.
    public Rotation m_54846_(Direction direction) {
        return this != NONE && direction.ordinal() / 2 == ordinal() ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
