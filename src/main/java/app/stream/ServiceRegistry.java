package app.stream;

import java.util.List;
import java.util.ServiceLoader;



import plugins.StreamPlugin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ServiceRegistry {
    public static final List<StreamPlugin> services;

    static {
        ServiceLoader load = ServiceLoader.load(StreamPlugin.class, StreamPlugin.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(load, "load(it, it.classLoader)");
        services = CollectionsKt.toList(load);
    }
}
