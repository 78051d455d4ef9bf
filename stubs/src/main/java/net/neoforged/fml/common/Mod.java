package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for FML's mark on the class that the loader constructs for a modId. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
