package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/** Stand-in for the game's loot pool, whose builder keeps its rolls and entries. */
public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Null until setRolls; the game's builder starts at exactly one roll.
         */
        public ConstantValue rolls;
        public final List<LootItem.Builder> entries = new ArrayList<>();

        public Builder setRolls(ConstantValue rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootItem.Builder entry) {
            entries.add(entry);
            return this;
        }
    }
}
