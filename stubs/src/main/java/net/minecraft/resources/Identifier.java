package net.minecraft.resources;

/** Stand-in for the game's resource id (1.21.11 name): refused as the game refuses it. */
public class Identifier {
    private final String id;

    protected Identifier(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
            throw new IllegalArgumentException("Invalid id " + namespace + ":" + path);
        }
        this.id = namespace + ":" + path;
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier identifier && id.equals(identifier.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
