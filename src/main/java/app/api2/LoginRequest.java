/*
 * Login request sent as POST to auth/login, with the login payload as its body through
 * BodyRequest; equals, hashCode and toString depend only on that payload.
 */
package app.api2;

import api.request.AuthLoginRequest;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest extends BodyRequest {

    public final AuthLoginRequest request;

    public LoginRequest(AuthLoginRequest request) {
        super(HttpMethod.POST, "auth/login", request);
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginRequest)) return false;

        LoginRequest r = (LoginRequest) o;

        // Intrinsics.areEqual treats two null payloads as equal and otherwise defers to the
        // payload's own equals.
        if (!Intrinsics.areEqual(request, r.request)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The payload's hashCode is called directly, so hashing needs a non-null request.
        result = request.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Login(request=" + request + ")";
    }
}
