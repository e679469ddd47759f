// Stand-in, not the real class.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {}
