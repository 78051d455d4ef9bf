/*
 * Plays Fabric Loader and then the game, for tests and a command-line run. load reads the main
 * entrypoint listed in fabric.mod.json, constructs it reflectively and calls onInitialize, which
 * has to happen before anything here reads the registries or MODIFY's listeners. modifyLootTable
 * then stands in for the game loading one table: it hands a fresh empty builder to every MODIFY
 * listener and renders the pools they added as text.
 */
package com.garrania.outerwildsforgotten;

import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/** Does Fabric Loader's part, then the game's as it loads each vanilla loot table named in the arguments. */
public final class LoaderStart {
    static void load() throws ReflectiveOperationException {
        // A class that does not implement ModInitializer fails at the cast, and any entrypoints
        // after the first are never started.
        String main = RegisteredDiscs.json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main")
                .get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
    }

    /** Each pool that MODIFY adds to minecraft:path: its rolls, then each entry's disc and chances. */
    static List<String> modifyLootTable(String path, LootTableSource source) {
        LootTable.Builder table = new LootTable.Builder();
        var key = ResourceKey.<LootTable>create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("minecraft", path));
        LootTableEvents.MODIFY.forEach(listener -> listener.modifyLootTable(key, table, source, null));
        // Example: one roll with one entry at chance 0.17 gives "1.0 roll: [ns:disc chance
        // [0.17]]".
        return table.pools.stream().map(pool -> pool.rolls.value() + " roll: " + pool.entries.stream()
                .map(entry -> BuiltInRegistries.ITEM.getKey(entry.item) + " chance "
                        + entry.conditions.stream().map(condition -> condition.probability()).toList())
                .toList()).toList();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        RegisteredDiscs.print();
        for (String path : args) {
            List<String> pools = modifyLootTable(path, LootTableSource.VANILLA);
            System.out.println("minecraft:" + path + ":" + (pools.isEmpty() ? " no pool added" : ""));
            pools.forEach(pool -> System.out.println("  " + pool));
        }
    }
}
