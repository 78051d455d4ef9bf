package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

/** Stand-in for the game's creative inventory tab: a title, an icon and the items it shows. */
public class CreativeModeTab {
    private Component displayName;
    private Supplier<ItemStack> iconGenerator;
    private BiConsumer<ItemDisplayParameters, Consumer<Item>> displayItemsGenerator;

    public static Builder builder() {
        return new Builder();
    }

    /** The game's builder; nothing here renders, so the place is not kept. */
    public static Builder builder(Row row, int column) {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    public ItemStack getIconItem() {
        return iconGenerator.get();
    }

    /** The game fills a tab by running its generator, which hands each item to an output. */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Reruns the generator on each call with empty parameters, whereas the game caches
        // contents built with feature flags and lookups.
        displayItemsGenerator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public enum Row {
        TOP
    }

    public record ItemDisplayParameters() {
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder title(Component displayName) {
            tab.displayName = displayName;
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            tab.iconGenerator = iconGenerator;
            return this;
        }

        public Builder displayItems(BiConsumer<ItemDisplayParameters, Consumer<Item>> displayItemsGenerator) {
            tab.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public CreativeModeTab build() {
            return tab;
        }
    }
}
