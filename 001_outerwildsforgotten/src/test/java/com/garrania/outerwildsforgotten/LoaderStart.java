package com.garrania.outerwildsforgotten;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Does NeoForge's part: constructs the mod with the mod bus, fires registration, and prints what registered. */
public final class LoaderStart {
    /**
     * Call this once per JVM, since a second call repeats ids and throws.
     */
    static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        // The mod must be built first so its listeners are on modBus before any event is posted.
        new ForgottenSongsMod(modBus);
        // The game fires registration one registry at a time, in this order.
        modBus.post(new RegisterEvent(BuiltInRegistries.SOUND_EVENT));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    public static void main(String[] args) {
        load();
        RegisteredDiscs.print();
    }
}
