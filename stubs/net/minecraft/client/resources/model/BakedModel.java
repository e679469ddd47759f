// Stand-in, not the real class.
package net.minecraft.client.resources.model;

public interface BakedModel {
    boolean m_7539_();
}
