package net.minecraft.resources;

import net.minecraft.core.Registry;

/** Stand-in for the game's registry key: a registry's id and an entry's id in it. */
public record ResourceKey<T>(Identifier registry, Identifier location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
        return new ResourceKey<>(registryKey.location(), location);
    }
}
