package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's item, keeping its properties so they can be read. */
public class Item {
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public int maxStackSize = 64;
        /**
         * Null until set here; the game's properties default to COMMON.
         */
        public Rarity rarity;
        public ResourceKey<JukeboxSong> jukeboxSong;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
            this.jukeboxSong = song;
            return this;
        }
    }
}
