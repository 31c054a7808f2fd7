package app.intercept;

/** The request interceptor the service module hands out (ConfigKey.interceptor). */
public final class Interceptor {
}
