package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/** Stand-in for NeoForge's deferred register: on the mod bus, it registers its entries in order as its registry fires. */
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final List<DeferredHolder<T, ?>> holders = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    /**
     * Adds without checks, where NeoForge's refuses a duplicate name or a late entry; here a
     * duplicate fails only once the registry fires, in Registry.register.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return add(new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name), supplier));
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus modBus) {
        // Every call adds a listener; NeoForge's refuses a second bus.
        modBus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry().key.equals(registryKey)) {
                holders.forEach(holder -> holder.register((Registry<T>) event.getRegistry()));
            }
        });
    }

    <H extends DeferredHolder<T, ?>> H add(H holder) {
        holders.add(holder);
        return holder;
    }

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) {
            super(Registries.ITEM, namespace);
        }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory,
                Item.Properties properties) {
            Identifier id = Identifier.fromNamespaceAndPath(super.namespace, name);
            return add(new DeferredItem<>(id, () -> factory.apply(properties)));
        }
    }
}
