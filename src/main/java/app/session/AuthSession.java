package app.session;

/** The sign-in session the service module hands out (ConfigKey.authSession). */
public final class AuthSession {
}
