package net.minecraft.world.item;

/** Stand-in for the game's item rarity, the colour of an item's name. */
public enum Rarity {
    /**
     * The game also has COMMON and EPIC.
     */
    UNCOMMON,
    RARE
}
