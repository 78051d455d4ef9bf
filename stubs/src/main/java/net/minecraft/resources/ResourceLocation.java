package net.minecraft.resources;

/** Stand-in for the game's resource id under its 1.21.1 name. */
public class ResourceLocation extends Identifier {
    private ResourceLocation(String namespace, String path) {
        super(namespace, path);
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }
}
