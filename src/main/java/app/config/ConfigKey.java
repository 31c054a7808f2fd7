package app.config;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The Koin definition recipes under the names the module lambdas give them; each builds with the
 * ModuleDefinitions recipe of the same selector.
 */
public final class ConfigKey extends Lambda implements Function2 {
    public static final ConfigKey sourceLoader = new ConfigKey(8);
    public static final ConfigKey pageFetcher = new ConfigKey(9);
    public static final ConfigKey refresher = new ConfigKey(10);
    public static final ConfigKey resultResolver = new ConfigKey(11);
    public static final ConfigKey cacheRefresher = new ConfigKey(12);
    public static final ConfigKey localStore = new ConfigKey(13);
    public static final ConfigKey quaternionInterpolator = new ConfigKey(15);
    public static final ConfigKey remoteStore = new ConfigKey(17);

    public final ModuleDefinitions recipe;

    public ConfigKey(int selector) {
        super(2);
        this.recipe = new ModuleDefinitions(selector);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return recipe.invoke(scope, params);
    }
}
