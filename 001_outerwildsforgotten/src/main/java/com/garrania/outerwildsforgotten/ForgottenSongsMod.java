/*
 * Registers fifteen music disc items, one sound event per disc, and a creative tab that lists the
 * discs, all under one namespace through NeoForge deferred registers. The static fields only queue
 * entries, and the constructor attaches the three registers to the mod event bus so the entries
 * are created at registry time. Each disc and its sound event share one path string, and that same
 * path also forms the jukebox song key the disc points to. The tab reads the disc holders lazily,
 * so it depends on the items being registered first.
 */
package com.garrania.outerwildsforgotten;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The loader builds this class once per mod load and passes the mod event bus into the
 * constructor.
 */
@Mod(ForgottenSongsMod.MOD_ID)
public class ForgottenSongsMod {
    /**
     * Every id is formed from this namespace, including the one in the tab title translation key,
     * so a change here renames every registered entry.
     */
    public static final String MOD_ID = "outerwilds_forgotten_songs";

    /**
     * This must stay above the disc fields, because static fields initialize top to bottom and
     * registerDisc calls ITEMS.registerItem; if it were declared later, ITEMS would still be null
     * there.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * The disc's path becomes both its item id and its jukebox song key, so each name must be
     * unique within the item register.
     */
    public static final DeferredItem<Item> CAMPFIRE_SONG = registerDisc("campfire_song", Rarity.UNCOMMON);
    public static final DeferredItem<Item> THE_MUSEUM = registerDisc("the_museum", Rarity.UNCOMMON);
    public static final DeferredItem<Item> TIMBER_HEARTH = registerDisc("timber_hearth", Rarity.UNCOMMON);
    public static final DeferredItem<Item> OUTER_WILDS = registerDisc("outer_wilds", Rarity.UNCOMMON);
    public static final DeferredItem<Item> TRAVELERS = registerDisc("travelers", Rarity.UNCOMMON);
    public static final DeferredItem<Item> SPACE = registerDisc("space", Rarity.UNCOMMON);
    public static final DeferredItem<Item> SUN_STATION = registerDisc("sun_station", Rarity.UNCOMMON);
    public static final DeferredItem<Item> HEARTHS_SHADOW = registerDisc("hearths_shadow", Rarity.UNCOMMON);
    public static final DeferredItem<Item> DARK_BRAMBLE = registerDisc("dark_bramble", Rarity.UNCOMMON);
    public static final DeferredItem<Item> ANCIENT_GLADE = registerDisc("ancient_glade", Rarity.UNCOMMON);
    public static final DeferredItem<Item> THE_LOST_WALTZ = registerDisc("the_lost_waltz", Rarity.UNCOMMON);
    public static final DeferredItem<Item> ELEGY_FOR_THE_RINGS = registerDisc("elegy_for_the_rings", Rarity.UNCOMMON);
    public static final DeferredItem<Item> THE_RIVER = registerDisc("the_river", Rarity.UNCOMMON);
    /**
     * Only these two discs use RARE, which changes how their names are coloured; the other
     * thirteen use UNCOMMON.
     */
    public static final DeferredItem<Item> ECHOES_OF_THE_EYE = registerDisc("echoes_of_the_eye", Rarity.RARE);
    public static final DeferredItem<Item> FOURTEEN_POINT_THREE_BILLION_YEARS =
            registerDisc("fourteen_point_three_billion_years", Rarity.RARE);

    /**
     * The sound path matches the disc path, so "campfire_song" gives
     * outerwilds_forgotten_songs:campfire_song for the item, the song key and the sound. A
     * variable-range event has no fixed hearing distance; its range follows the volume it is
     * played at.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> CAMPFIRE_SONG_SOUND =
            SOUND_EVENTS.register("campfire_song", () -> SoundEvent.createVariableRangeEvent(id("campfire_song")));
    public static final DeferredHolder<SoundEvent, SoundEvent> THE_MUSEUM_SOUND =
            SOUND_EVENTS.register("the_museum", () -> SoundEvent.createVariableRangeEvent(id("the_museum")));
    public static final DeferredHolder<SoundEvent, SoundEvent> TIMBER_HEARTH_SOUND =
            SOUND_EVENTS.register("timber_hearth", () -> SoundEvent.createVariableRangeEvent(id("timber_hearth")));
    public static final DeferredHolder<SoundEvent, SoundEvent> OUTER_WILDS_SOUND =
            SOUND_EVENTS.register("outer_wilds", () -> SoundEvent.createVariableRangeEvent(id("outer_wilds")));
    public static final DeferredHolder<SoundEvent, SoundEvent> TRAVELERS_SOUND =
            SOUND_EVENTS.register("travelers", () -> SoundEvent.createVariableRangeEvent(id("travelers")));
    public static final DeferredHolder<SoundEvent, SoundEvent> SPACE_SOUND =
            SOUND_EVENTS.register("space", () -> SoundEvent.createVariableRangeEvent(id("space")));
    public static final DeferredHolder<SoundEvent, SoundEvent> SUN_STATION_SOUND =
            SOUND_EVENTS.register("sun_station", () -> SoundEvent.createVariableRangeEvent(id("sun_station")));
    public static final DeferredHolder<SoundEvent, SoundEvent> HEARTHS_SHADOW_SOUND =
            SOUND_EVENTS.register("hearths_shadow", () -> SoundEvent.createVariableRangeEvent(id("hearths_shadow")));
    public static final DeferredHolder<SoundEvent, SoundEvent> DARK_BRAMBLE_SOUND =
            SOUND_EVENTS.register("dark_bramble", () -> SoundEvent.createVariableRangeEvent(id("dark_bramble")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ANCIENT_GLADE_SOUND =
            SOUND_EVENTS.register("ancient_glade", () -> SoundEvent.createVariableRangeEvent(id("ancient_glade")));
    public static final DeferredHolder<SoundEvent, SoundEvent> THE_LOST_WALTZ_SOUND =
            SOUND_EVENTS.register("the_lost_waltz", () -> SoundEvent.createVariableRangeEvent(id("the_lost_waltz")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ELEGY_FOR_THE_RINGS_SOUND =
            SOUND_EVENTS.register("elegy_for_the_rings", () -> SoundEvent.createVariableRangeEvent(id("elegy_for_the_rings")));
    public static final DeferredHolder<SoundEvent, SoundEvent> THE_RIVER_SOUND =
            SOUND_EVENTS.register("the_river", () -> SoundEvent.createVariableRangeEvent(id("the_river")));
    public static final DeferredHolder<SoundEvent, SoundEvent> ECHOES_OF_THE_EYE_SOUND =
            SOUND_EVENTS.register("echoes_of_the_eye", () -> SoundEvent.createVariableRangeEvent(id("echoes_of_the_eye")));
    public static final DeferredHolder<SoundEvent, SoundEvent> FOURTEEN_POINT_THREE_BILLION_YEARS_SOUND =
            SOUND_EVENTS.register("fourteen_point_three_billion_years",
                    () -> SoundEvent.createVariableRangeEvent(id("fourteen_point_three_billion_years")));

    /**
     * Suppliers are used for the icon and the item list because the disc holders are empty until
     * item registration runs. Calling get() on them while this class is still initializing would
     * throw.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FORGOTTEN_SONGS_TAB =
            CREATIVE_TABS.register("forgotten_songs", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.outerwilds_forgotten_songs.forgotten_songs"))
                    .icon(() -> new ItemStack(OUTER_WILDS.get()))
                    .displayItems((parameters, output) -> {
                        // The order of these accept calls is the order the discs appear in the
                        // tab, and each call adds one stack of the item.
                        output.accept(CAMPFIRE_SONG.get());
                        output.accept(THE_MUSEUM.get());
                        output.accept(TIMBER_HEARTH.get());
                        output.accept(OUTER_WILDS.get());
                        output.accept(TRAVELERS.get());
                        output.accept(SPACE.get());
                        output.accept(SUN_STATION.get());
                        output.accept(HEARTHS_SHADOW.get());
                        output.accept(DARK_BRAMBLE.get());
                        output.accept(ANCIENT_GLADE.get());
                        output.accept(THE_LOST_WALTZ.get());
                        output.accept(ELEGY_FOR_THE_RINGS.get());
                        output.accept(THE_RIVER.get());
                        output.accept(ECHOES_OF_THE_EYE.get());
                        output.accept(FOURTEEN_POINT_THREE_BILLION_YEARS.get());
                    })
                    .build());

    /**
     * Each register has to be attached to the mod bus here. Any register left unattached never
     * adds its entries, and calling get() on its holders would then fail.
     */
    public ForgottenSongsMod(IEventBus modBus) {
        SOUND_EVENTS.register(modBus);
        ITEMS.register(modBus);
        CREATIVE_TABS.register(modBus);
    }

    /**
     * For example, id("space") returns outerwilds_forgotten_songs:space.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * Builds the song key in the jukebox song registry from the same id as the item. The disc
     * carries only this key, and the song it names is looked up when the disc is played.
     */
    private static DeferredItem<Item> registerDisc(String name, Rarity rarity) {
        ResourceKey<JukeboxSong> songKey = ResourceKey.create(Registries.JUKEBOX_SONG, id(name));
        // Item::new receives the properties. Discs stack to one, and jukeboxPlayable lets a
        // jukebox accept the item and play the keyed song.
        return ITEMS.registerItem(name, Item::new,
                new Item.Properties().stacksTo(1).rarity(rarity).jukeboxPlayable(songKey));
    }
}
