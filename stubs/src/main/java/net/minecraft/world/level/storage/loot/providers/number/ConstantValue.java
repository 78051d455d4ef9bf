package net.minecraft.world.level.storage.loot.providers.number;

/** Stand-in for the game's fixed number, here a pool's rolls. */
public record ConstantValue(float value) {
    public static ConstantValue exactly(float value) {
        return new ConstantValue(value);
    }
}
