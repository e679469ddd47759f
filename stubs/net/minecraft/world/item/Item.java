// Stand-in, not the real class.
package net.minecraft.world.item;

import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import java.util.*;

public class Item implements ItemLike {
    /**
     * Ids follow construction order here, not a registry.
     */
    private static final List<Item> BY_ID = new ArrayList<>();
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    public Item(Properties properties) { BY_ID.add(this); }
    public static int m_41393_(Item item) { return BY_ID.indexOf(item); }
    public static Item m_41445_(int id) { return BY_ID.get(id); }
    public static Item m_41439_(Block block) { return f_41373_.get(block); }
    public Item m_5456_() { return this; }
    public static class Properties {}
}
