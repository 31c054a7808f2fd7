package app.requests;

/** The settings a request handler is built over; ServiceModuleLambda.requestSetup fills them (it sets nothing). */
public final class RequestSettings {
}
