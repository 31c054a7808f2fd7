package app.api2;

import api.request.Request;

import app.core.Checks;

import app.net.HttpMethod;

public abstract class BodyRequest {

    public final HttpMethod method;
    public final String path;
    public final Request body;

    public BodyRequest(HttpMethod method, String path, Request body) {
        Checks.checkNotNullParameter(method, "method");
        this.method = method;
        this.path = path;
        this.body = body;
    }
}
