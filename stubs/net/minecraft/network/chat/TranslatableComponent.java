// Stand-in, not the real class: no language is loaded, so it reads as its key.
package net.minecraft.network.chat;

public record TranslatableComponent(String getString) implements Component {}
