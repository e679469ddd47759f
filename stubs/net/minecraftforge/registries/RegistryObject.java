// Stand-in, not the real class.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

public final class RegistryObject<T> implements Supplier<T> {
    private T value;

    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
    void set(T value) { this.value = value; }
}
