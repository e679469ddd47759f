// Stand-in, not the real class.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import java.util.*;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    /**
     * Level and position are ignored; only the stack is kept.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(UUID.randomUUID());
        this.stack = stack;
    }

    public ItemStack m_32055_() { return stack; }
}
