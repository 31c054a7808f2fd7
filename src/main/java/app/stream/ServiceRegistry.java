/*
 * Finds every StreamPlugin implementation through ServiceLoader once, when the class initialises,
 * and keeps them as a fixed list in the order the loader yields them.
 */
package app.stream;

import java.util.List;
import java.util.ServiceLoader;

import app.core.Checks;

import collections.ListUtilsKt;

import plugins.StreamPlugin;

public abstract class ServiceRegistry {
    public static final List<StreamPlugin> services;

    static {
        // Uses StreamPlugin's own class loader, not the thread's context loader, to locate
        // provider entries.
        ServiceLoader load = ServiceLoader.load(StreamPlugin.class, StreamPlugin.class.getClassLoader());
        Checks.checkNotNullExpressionValue(load, "load(it, it.classLoader)");
        // Turning the loader into a list instantiates each provider during class initialisation.
        services = ListUtilsKt.toList(load);
    }
}
