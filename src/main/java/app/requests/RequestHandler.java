package app.requests;

/** Handles requests with the settings it is built over (ModuleDefinitions selector 5). */
public final class RequestHandler {
    public final RequestSettings settings;

    public RequestHandler(RequestSettings settings) {
        this.settings = settings;
    }
}
