/*
 * Registers a set of music-disc items for a Fabric mod, together with their sound events, a
 * creative tab that lists them, and extra loot pools that can drop some of them from vanilla
 * chests. onInitialize runs the steps in a fixed order: sounds, then items (which fill the static
 * Item fields), then the tab, then the loot hooks. The tab object is built when the class loads,
 * but its icon and display lambdas read the static fields only when called, so they see the items
 * that registerItems assigned. Each disc item points at a jukebox song key with the same name, and
 * that song is not registered in this class.
 */
package com.garrania.outerwildsforgotten;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class ForgottenSongsMod implements ModInitializer {
    public static final String MOD_ID = "outerwilds_forgotten_songs";

    /**
     * These stay null until registerItems assigns them, so nothing may read them before
     * onInitialize has reached that step.
     */
    public static Item CAMPFIRE_SONG;
    public static Item THE_MUSEUM;
    public static Item TIMBER_HEARTH;
    public static Item OUTER_WILDS;
    public static Item TRAVELERS;
    public static Item SPACE;
    public static Item SUN_STATION;
    public static Item HEARTHS_SHADOW;
    public static Item DARK_BRAMBLE;
    public static Item ANCIENT_GLADE;
    public static Item THE_LOST_WALTZ;
    public static Item ELEGY_FOR_THE_RINGS;
    public static Item THE_RIVER;
    public static Item ECHOES_OF_THE_EYE;
    public static Item FOURTEEN_POINT_THREE_BILLION_YEARS;

    /**
     * Under the mod namespace, so the tab's id is outer_wilds_forgotten_songs:forgotten_songs.
     */
    public static final ResourceKey<CreativeModeTab> FORGOTTEN_SONGS_TAB_KEY =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, id("forgotten_songs"));

    /**
     * Built during class initialization, while the item fields are still null, which works only
     * because the lambdas below defer reading them.
     */
    public static final CreativeModeTab FORGOTTEN_SONGS_TAB = CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
            .title(Component.translatable("itemGroup." + MOD_ID + ".forgotten_songs"))
            .icon(() -> new ItemStack(OUTER_WILDS))
            .displayItems((context, entries) -> {
                // The order of these calls is the order of the items shown in the tab.
                entries.accept(CAMPFIRE_SONG);
                entries.accept(THE_MUSEUM);
                entries.accept(TIMBER_HEARTH);
                entries.accept(OUTER_WILDS);
                entries.accept(TRAVELERS);
                entries.accept(SPACE);
                entries.accept(SUN_STATION);
                entries.accept(HEARTHS_SHADOW);
                entries.accept(DARK_BRAMBLE);
                entries.accept(ANCIENT_GLADE);
                entries.accept(THE_LOST_WALTZ);
                entries.accept(ELEGY_FOR_THE_RINGS);
                entries.accept(THE_RIVER);
                entries.accept(ECHOES_OF_THE_EYE);
                entries.accept(FOURTEEN_POINT_THREE_BILLION_YEARS);
            })
            .build();

    @Override
    public void onInitialize() {
        registerSounds();
        // Must run before registerLoot, because each loot listener captures the Item value at
        // registration time and would capture null otherwise.
        registerItems();
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, FORGOTTEN_SONGS_TAB_KEY, FORGOTTEN_SONGS_TAB);
        registerLoot();
    }

    /**
     * For example, id("space") yields outer_wilds_forgotten_songs:space, which is used as the id
     * of the sound, the item and the jukebox song key.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    private static void registerSounds() {
        registerSound("campfire_song");
        registerSound("the_museum");
        registerSound("timber_hearth");
        registerSound("outer_wilds");
        registerSound("travelers");
        registerSound("space");
        registerSound("sun_station");
        registerSound("hearths_shadow");
        registerSound("dark_bramble");
        registerSound("ancient_glade");
        registerSound("the_lost_waltz");
        registerSound("elegy_for_the_rings");
        registerSound("the_river");
        registerSound("echoes_of_the_eye");
        registerSound("fourteen_point_three_billion_years");
    }

    private static SoundEvent registerSound(String name) {
        Identifier id = id(name);
        // The event's id is the same as its registry id, and registerSounds ignores the returned
        // event.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    private static void registerItems() {
        CAMPFIRE_SONG = registerDisc("campfire_song", Rarity.UNCOMMON);
        THE_MUSEUM = registerDisc("the_museum", Rarity.UNCOMMON);
        TIMBER_HEARTH = registerDisc("timber_hearth", Rarity.UNCOMMON);
        OUTER_WILDS = registerDisc("outer_wilds", Rarity.UNCOMMON);
        TRAVELERS = registerDisc("travelers", Rarity.UNCOMMON);
        SPACE = registerDisc("space", Rarity.UNCOMMON);
        SUN_STATION = registerDisc("sun_station", Rarity.UNCOMMON);
        HEARTHS_SHADOW = registerDisc("hearths_shadow", Rarity.UNCOMMON);
        DARK_BRAMBLE = registerDisc("dark_bramble", Rarity.UNCOMMON);
        ANCIENT_GLADE = registerDisc("ancient_glade", Rarity.UNCOMMON);
        THE_LOST_WALTZ = registerDisc("the_lost_waltz", Rarity.UNCOMMON);
        ELEGY_FOR_THE_RINGS = registerDisc("elegy_for_the_rings", Rarity.UNCOMMON);
        THE_RIVER = registerDisc("the_river", Rarity.UNCOMMON);
        // Only these last two discs get Rarity.RARE, and every other disc gets UNCOMMON.
        ECHOES_OF_THE_EYE = registerDisc("echoes_of_the_eye", Rarity.RARE);
        FOURTEEN_POINT_THREE_BILLION_YEARS = registerDisc("fourteen_point_three_billion_years", Rarity.RARE);
    }

    private static Item registerDisc(String name, Rarity rarity) {
        // The same key is passed to setId and to Registry.register, because the id stored in the
        // properties has to match the id the item is registered under.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id(name));
        Item item = new Item(new Item.Properties()
                .setId(itemKey)
                .stacksTo(1)
                .rarity(rarity)
                .jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, id(name))));
        return Registry.register(BuiltInRegistries.ITEM, itemKey, item);
    }

    private static void registerLoot() {
        addDiscToLoot("chests/village/village_plains_house", THE_MUSEUM, 0.175f);
        addDiscToLoot("chests/village/village_desert_house", THE_MUSEUM, 0.175f);
        addDiscToLoot("chests/village/village_savanna_house", THE_MUSEUM, 0.175f);
        addDiscToLoot("chests/village/village_snowy_house", THE_MUSEUM, 0.175f);
        addDiscToLoot("chests/village/village_taiga_house", THE_MUSEUM, 0.175f);
        addDiscToLoot("chests/stronghold_library", TRAVELERS, 0.215f);
        addDiscToLoot("chests/end_city_treasure", SPACE, 0.225f);
        addDiscToLoot("chests/nether_bridge", SUN_STATION, 0.2f);
        addDiscToLoot("chests/bastion_treasure", HEARTHS_SHADOW, 0.225f);
        addDiscToLoot("chests/woodland_mansion", DARK_BRAMBLE, 0.24f);
        addDiscToLoot("chests/jungle_temple", ANCIENT_GLADE, 0.215f);
        addDiscToLoot("chests/trial_chambers/reward", THE_LOST_WALTZ, 0.15f);
        // The ominous reward table gets a separate, higher chance than the plain reward table
        // above.
        addDiscToLoot("chests/trial_chambers/reward_ominous", THE_LOST_WALTZ, 0.24f);
        addDiscToLoot("chests/ancient_city", ELEGY_FOR_THE_RINGS, 0.17f);
        addDiscToLoot("chests/buried_treasure", THE_RIVER, 0.25f);
        // Ancient city chests get a second pool here that rolls on its own, so one chest can hold
        // both discs. The chance of at least one disc is 1 - 0.83 × 0.92 ≈ 0.236.
        addDiscToLoot("chests/ancient_city", ECHOES_OF_THE_EYE, 0.08f);
    }

    private static void addDiscToLoot(String lootTablePath, Item disc, float chance) {
        // Targets the vanilla table at minecraft:<path>, for example
        // minecraft:chests/buried_treasure.
        final var target = ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("minecraft", lootTablePath));
        // Each call adds its own listener, and every listener runs for every loot table that is
        // loaded, so the key check below does the filtering.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // isBuiltin limits the change to the table as it ships, so a data pack that replaces
            // this table does not get the extra pool.
            if (source.isBuiltin() && target.equals(key)) {
                // Adds a new pool next to the table's existing pools instead of changing them. The
                // pool has one roll that yields the disc only when the random check passes. With a
                // chance of 0.175, about 17.5% of chests get the disc and the rest get nothing
                // from this pool.
                tableBuilder.withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1.0f))
                        .add(LootItem.lootTableItem(disc).when(LootItemRandomChanceCondition.randomChance(chance))));
            }
        });
    }
}
