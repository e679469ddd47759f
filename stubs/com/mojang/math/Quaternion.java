// Stand-in, not the real class.
package com.mojang.math;

public class Quaternion {
    /**
     * Arguments are ignored here; the game builds the rotation from them.
     */
    public Quaternion(Vector3f axis, float angle, boolean degrees) {}
}
