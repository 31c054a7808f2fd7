package app.api2;

import api.request.Request;

import app.core.Checks;

import app.net.HttpMethod;

public abstract class PathRequest {

    public final HttpMethod method;
    public final String path;
    public final Request body;

    public PathRequest(HttpMethod method, String path, Request body) {
        Checks.checkNotNullParameter(method, "method");
        Checks.checkNotNullParameter(path, "path");
        this.method = method;
        this.path = path;
        this.body = body;
    }
}
