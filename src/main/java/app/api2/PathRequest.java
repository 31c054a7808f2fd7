/*
 * Base for request types that hold an HTTP method, a path and a body. Both method and path are
 * checked for null here, while the body is stored without a check.
 */
package app.api2;

import api.request.Request;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathRequest {

    public final HttpMethod method;
    public final String path;
    public final Request body;

    public PathRequest(HttpMethod method, String path, Request body) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(path, "path");
        this.method = method;
        this.path = path;
        this.body = body;
    }
}
