package net.minecraft.world.level.storage.loot.predicates;

/** Stand-in for the game's loot condition that passes at a fixed chance. */
public record LootItemRandomChanceCondition(float probability) {
    public static LootItemRandomChanceCondition randomChance(float probability) {
        return new LootItemRandomChanceCondition(probability);
    }
}
