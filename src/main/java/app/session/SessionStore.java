package app.session;

/** The sessions' store the service module hands out (ConfigKey.sessionStore). */
public final class SessionStore {
}
