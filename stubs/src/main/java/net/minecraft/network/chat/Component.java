package net.minecraft.network.chat;

/** Stand-in for the game's text: here a translation key, which the client looks up. */
public record Component(String key) {
    public static Component translatable(String key) {
        return new Component(key);
    }
}
