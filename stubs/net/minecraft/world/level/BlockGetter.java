// Stand-in, not the real class.
package net.minecraft.world.level;

public interface BlockGetter {}
