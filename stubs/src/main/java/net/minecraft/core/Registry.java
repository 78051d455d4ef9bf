package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Stand-in for a game registry: its entries by id, in the order they registered. */
public class Registry<T> {
    public final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public T getValue(Identifier id) {
        return entries.get(id);
    }

    /**
     * Null when absent, whereas the game's defaulted item registry returns its default id.
     */
    public Identifier getKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }

    public int size() {
        return entries.size();
    }

    /** As in the game, one id holds one entry: registering a second under it is an error. */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.location());
        }
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }
}
