// Stand-in, not the real class.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;
import java.util.*;
import java.util.function.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();
    private final List<Runnable> fills = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry) { this.registry = registry; }
    /**
     * modId is ignored.
     */
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modId) { return new DeferredRegister<>(registry); }

    /**
     * The name is unused, so duplicates pass; Forge throws on a duplicate.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(object);
        fills.add(() -> object.set(supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        bus.listen(event -> {
            if (event == registry) fills.forEach(Runnable::run);
        });
    }

    public Collection<RegistryObject<? extends T>> getEntries() { return List.copyOf(entries); }
}
