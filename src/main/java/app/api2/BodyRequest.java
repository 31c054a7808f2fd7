/*
 * Base for request types that hold an HTTP method, a path and a request body; only the method is
 * checked for null here.
 */
package app.api2;

import api.request.Request;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public abstract class BodyRequest {

    public final HttpMethod method;
    public final String path;
    public final Request body;

    public BodyRequest(HttpMethod method, String path, Request body) {
        Intrinsics.checkNotNullParameter(method, "method");
        this.method = method;
        this.path = path;
        this.body = body;
    }
}
