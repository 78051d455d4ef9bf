package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's loot table, whose builder keeps its pools. */
public class LootTable {
    public static class Builder {
        public final List<LootPool.Builder> pools = new ArrayList<>();

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }
    }
}
