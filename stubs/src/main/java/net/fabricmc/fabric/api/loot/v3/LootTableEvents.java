package net.fabricmc.fabric.api.loot.v3;

import java.util.ArrayList;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/** Stand-in for Fabric API's loot table events: the host runs MODIFY's listeners as it loads each table. */
public final class LootTableEvents {
    /**
     * There is no invoker() as in Fabric; callers iterate this list.
     */
    public static final Event MODIFY = new Event();

    public interface Modify {
        void modifyLootTable(ResourceKey<LootTable> key, LootTable.Builder tableBuilder, LootTableSource source,
                HolderLookup.Provider registries);
    }

    /** The listeners, in the order they registered. */
    public static final class Event extends ArrayList<Modify> {
        public void register(Modify listener) {
            add(listener);
        }
    }
}
