// Stand-in, not the real class.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;
import java.util.*;

public class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;

    public DirectionProperty(Direction... values) { this.values = List.of(values); }
    public Collection<Direction> m_6908_() { return values; }
}
