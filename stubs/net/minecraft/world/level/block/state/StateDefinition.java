// Stand-in, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;
import java.util.*;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> firstValues = new HashMap<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // A repeated property overwrites here; the real builder throws instead.
            for (Property<?> property : properties) firstValues.put(property, property.m_6908_().iterator().next());
            return this;
        }

        // Host helper: the default state's values.
        public Map<Property<?>, Comparable<?>> firstValues() { return firstValues; }
    }
}
