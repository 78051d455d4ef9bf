package com.garrania.outerwildsforgotten;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Inherits the tests in RegisteredDiscs, which check what loadMod registered.
 */
class ForgottenSongsModTest extends RegisteredDiscs {
    /** Starts the main entrypoint that fabric.mod.json names, as Fabric Loader does. */
    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        LoaderStart.load();
    }

    @Test
    void fabricModJsonDeclaresThisMod() {
        assertEquals(ForgottenSongsMod.MOD_ID, RegisteredDiscs.json("fabric.mod.json").get("id").getAsString());
    }

    /** Only the built-in table of a targeted key gets pools: ancient_city one per call, others none. */
    @Test
    void lootPoolsGoOnlyToTargetedBuiltInTables() {
        // Two single-entry pools with one roll each; the chances print as floats, 0.17 and 0.08.
        assertEquals(List.of("1.0 roll: [outerwilds_forgotten_songs:elegy_for_the_rings chance [0.17]]",
                "1.0 roll: [outerwilds_forgotten_songs:echoes_of_the_eye chance [0.08]]"),
                LoaderStart.modifyLootTable("chests/ancient_city", LootTableSource.VANILLA));
        // A data pack's replacement is not built-in, so nothing is added.
        assertEquals(List.of(), LoaderStart.modifyLootTable("chests/ancient_city", LootTableSource.REPLACED));
        // A built-in table that the mod does not target also gets nothing.
        assertEquals(List.of(), LoaderStart.modifyLootTable("chests/simple_dungeon", LootTableSource.VANILLA));
    }
}
