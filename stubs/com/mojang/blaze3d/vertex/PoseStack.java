// Stand-in, not the real class.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;

public class PoseStack {
    public int depth = 0;

    public void m_85836_() { depth++; }
    public void m_85849_() { depth--; }
    /**
     * Unlike the real class, these three leave the pose unchanged.
     */
    public void m_85837_(double x, double y, double z) {}
    public void m_85841_(float x, float y, float z) {}
    public void m_85845_(Quaternion rotation) {}
}
