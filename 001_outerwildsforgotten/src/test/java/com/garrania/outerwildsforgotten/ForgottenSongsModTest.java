/*
 * Runs the inherited RegisteredDiscs tests on the NeoForge build, loaded once by LoaderStart.load,
 * and checks the @Mod id against MOD_ID and the shipped neoforge.mods.toml.
 */
package com.garrania.outerwildsforgotten;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgottenSongsModTest extends RegisteredDiscs {
    @BeforeAll
    static void loadMod() {
        LoaderStart.load();
    }

    /** The loader constructs the class whose @Mod value is a modId that neoforge.mods.toml declares. */
    @Test
    void modsTomlDeclaresThisMod() throws IOException {
        String modId = ForgottenSongsMod.class.getAnnotation(Mod.class).value();
        assertEquals(ForgottenSongsMod.MOD_ID, modId);
        String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
        // The match is on exact text, spacing included; on failure the message shows the whole
        // file.
        assertTrue(toml.contains("modId = \"" + modId + "\""), toml);
    }
}
