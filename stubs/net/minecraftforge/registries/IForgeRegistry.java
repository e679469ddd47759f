// Stand-in, not the real class.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {}
