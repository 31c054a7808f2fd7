package app.client;

/** The request provider of the network module; Koin builds it with ConfigKey.requestProvider. */
public final class RequestProvider {
}
