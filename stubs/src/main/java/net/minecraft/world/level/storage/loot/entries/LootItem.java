package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

/** Stand-in for the game's item loot entry, whose builder keeps its item and conditions. */
public class LootItem {
    public static Builder lootTableItem(Item item) {
        return new Builder(item);
    }

    public static class Builder {
        public final Item item;
        public final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();

        private Builder(Item item) {
            this.item = item;
        }

        /**
         * Takes only chance conditions here; the game's takes any condition builder.
         */
        public Builder when(LootItemRandomChanceCondition condition) {
            conditions.add(condition);
            return this;
        }
    }
}
