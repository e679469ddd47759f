// Stand-in, not the real class.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType { GROUND, FIXED }
}
