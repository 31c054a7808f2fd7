package app.session;

/** The content source the service module hands out (ConfigKey.contentSource). */
public final class ContentSource {
}
