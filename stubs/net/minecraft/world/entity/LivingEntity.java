// Stand-in, not the real class.
package net.minecraft.world.entity;

import java.util.*;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(UUID uuid) { super(uuid); }
}
