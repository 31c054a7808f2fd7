package app.json;

/** The shared layer's Json engine, a single of the service module (ConfigKey.jsonEngine). */
public final class JsonEngine {
}
