package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/** Stand-in for NeoForge's handle on an item. */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
    DeferredItem(Identifier id, Supplier<? extends T> supplier) {
        super(id, supplier);
    }
}
