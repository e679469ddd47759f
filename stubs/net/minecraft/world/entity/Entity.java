// Stand-in, not the real class.
package net.minecraft.world.entity;

import java.util.*;

public abstract class Entity {
    private final UUID uuid;
    private boolean shiftKeyDown;

    protected Entity(UUID uuid) { this.uuid = uuid; }
    public UUID m_142081_() { return uuid; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public boolean m_6144_() { return shiftKeyDown; }
    /**
     * Same flag as above here; the real one reads the pose.
     */
    public boolean m_6047_() { return shiftKeyDown; }
}
