package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

/** Stand-in for NeoForge's handle on an entry, empty until its registry fires. */
public class DeferredHolder<R, T extends R> {
    private final Identifier id;
    private final Supplier<? extends T> supplier;
    private T value;

    DeferredHolder(Identifier id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    public T get() {
        if (value == null) {
            // NeoForge's throws NullPointerException here for an unbound value.
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return value;
    }

    void register(Registry<R> registry) {
        value = Registry.register(registry, id, supplier.get());
    }
}
