package net.minecraft.world.item;

/** Stand-in for the game's jukebox song: a type only, as songs are data. */
public final class JukeboxSong {
}
