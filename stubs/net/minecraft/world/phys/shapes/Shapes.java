// Stand-in, not the real class.
package net.minecraft.world.phys.shapes;

public class Shapes {
    /**
     * Ignores both shapes, unlike Minecraft's union.
     */
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) { return new VoxelShape(); }
}
