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
    // The names only the module lambdas give (their types' classes are plain): the recipe each stands for.
    public static final ConfigKey coreService = new ConfigKey(4);
    public static final ConfigKey requestProvider = new ConfigKey(5);
    public static final ConfigKey jsonEngine = new ConfigKey(18);
    public static final ConfigKey pluginConfig = new ConfigKey(19);
    public static final ConfigKey callHolder = new ConfigKey(20);
    public static final ConfigKey resultHolder = new ConfigKey(21);
    public static final ConfigKey authSession = new ConfigKey(14);
    public static final ConfigKey syncPreferencesBlock = new ConfigKey(7);
    public static final ConfigKey sessionStore = new ConfigKey(0);
    public static final ConfigKey contentSource = new ConfigKey(1);
    public static final ConfigKey scanSource = new ConfigKey(16);
    public static final ConfigKey telemetry = new ConfigKey(22);
    public static final ConfigKey interceptor = new ConfigKey(6);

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
