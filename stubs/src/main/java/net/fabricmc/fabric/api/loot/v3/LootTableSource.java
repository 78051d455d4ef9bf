package net.fabricmc.fabric.api.loot.v3;

/** Stand-in for Fabric API's origin of a loot table: the game's own, or a data pack's replacement. */
public enum LootTableSource {
    /**
     * Fabric API also has MOD, which counts as built-in, and DATA_PACK.
     */
    VANILLA,
    REPLACED;

    public boolean isBuiltin() {
        return this == VANILLA;
    }
}
