/*
 * Shared disc checks for the NeoForge and Fabric test classes, which extend it and load the mod
 * first; everything reads the static registries and the resources on the classpath. tab() finds
 * the mod's creative tab by id, json parses a shipped file, and print reports both for a loader's
 * main. DISC_NAMES fixes the set of discs and the order the tab must list them in.
 */
package com.garrania.outerwildsforgotten;

import static com.garrania.outerwildsforgotten.ForgottenSongsMod.MOD_ID;
import static com.garrania.outerwildsforgotten.ForgottenSongsMod.id;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;
import static net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import org.junit.jupiter.api.Test;

/** What a loaded part registered: both parts' starts print it, and both tests check it. */
abstract class RegisteredDiscs {
    /**
     * Order matters: tabShowsTheDiscsInOrder compares the tab's items to this list position by
     * position, and its 15 names match the sound count asserted below.
     */
    static final List<String> DISC_NAMES = List.of("campfire_song", "the_museum", "timber_hearth", "outer_wilds",
            "travelers", "space", "sun_station", "hearths_shadow", "dark_bramble", "ancient_glade", "the_lost_waltz",
            "elegy_for_the_rings", "the_river", "echoes_of_the_eye", "fourteen_point_three_billion_years");
    static final String LANG = "assets/" + MOD_ID + "/lang/en_us.json";

    /** A JSON file that the part ships, read from the classpath as the game reads its resources. */
    static JsonObject json(String resource) {
        // The leading slash resolves from the classpath root rather than this package; a missing
        // file gives a null stream, and the reader constructor throws.
        return JsonParser.parseReader(new InputStreamReader(RegisteredDiscs.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }

    static CreativeModeTab tab() {
        // Null when nothing is registered under forgotten_songs, so callers fail at first use.
        return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("forgotten_songs"));
    }

    static void print() {
        CreativeModeTab tab = tab();
        // The title is a translation key, so print looks it up in en_us.json to show the text a
        // player sees.
        String title = tab.getDisplayName().key();
        System.out.println("Tab " + title + " = \"" + json(LANG).get(title).getAsString() + "\", icon "
                + ITEM.getKey(tab.getIconItem().getItem()));
        for (ItemStack stack : tab.getDisplayItems()) {
            Item.Properties disc = stack.getItem().properties;
            System.out.println("  " + ITEM.getKey(stack.getItem()) + ": " + disc.rarity + ", stacks to "
                    + disc.maxStackSize + ", song " + disc.jukeboxSong.location());
        }
        System.out.println(SOUND_EVENT.size() + " sound events registered");
    }

    /** Each disc's song data names the registered sound of the same id, which sounds.json backs with a file. */
    @Test
    void eachDiscPlaysTheSongOfItsOwnId() {
        // Exactly 15 means one sound per disc and no other sound in the registry.
        assertEquals(15, SOUND_EVENT.size());
        JsonObject sounds = json("assets/" + MOD_ID + "/sounds.json");
        for (String name : DISC_NAMES) {
            Item.Properties disc = ITEM.getValue(id(name)).properties;
            assertEquals(1, disc.maxStackSize);
            // Only these two discs are RARE; every other one must be UNCOMMON.
            boolean rare = name.equals("echoes_of_the_eye") || name.equals("fourteen_point_three_billion_years");
            assertEquals(rare ? Rarity.RARE : Rarity.UNCOMMON, disc.rarity, name);
            assertEquals(id(name), disc.jukeboxSong.location());
            String song = "data/" + MOD_ID + "/jukebox_song/" + name + ".json";
            assertEquals(id(name).toString(), json(song).get("sound_event").getAsString());
            assertEquals(id(name), SOUND_EVENT.getValue(id(name)).location());
            String file = sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsString();
            // A sounds.json value ns:path is looked for at /assets/ns/sounds/path.ogg; replace
            // turns the colon into the sounds folder.
            assertNotNull(getClass().getResource("/assets/" + file.replace(":", "/sounds/") + ".ogg"), file);
        }
    }

    @Test
    void tabShowsTheDiscsInOrder() {
        CreativeModeTab tab = tab();
        assertTrue(json(LANG).has(tab.getDisplayName().key()));
        assertEquals(id("outer_wilds"), ITEM.getKey(tab.getIconItem().getItem()));
        assertEquals(DISC_NAMES.stream().map(ForgottenSongsMod::id).toList(),
                tab.getDisplayItems().stream().map(stack -> ITEM.getKey(stack.getItem())).toList());
    }
}
