// Stand-in, not the real class.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {}
