package net.minecraft.core;

/** Stand-in for the game's registry lookups, which the mod is handed and never reads. */
public interface HolderLookup {
    interface Provider {
    }
}
