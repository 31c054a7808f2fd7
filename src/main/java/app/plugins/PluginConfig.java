package app.plugins;

/** The shared layer's client plugin configuration, a single of the service module (ConfigKey.pluginConfig). */
public final class PluginConfig {
}
