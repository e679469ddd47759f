// Stand-in, not the real class: a block and its property values.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import java.util.*;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    /**
     * A property the state lacks gives null here; the real class throws.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    public BlockState m_60717_(Rotation rotation) { return m_60734_.m_6843_(this, rotation); }
}
