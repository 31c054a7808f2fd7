/*
 * Registration request sent as POST to auth/register through PathRequest, with the registration
 * payload as its body; equals, hashCode and toString depend on that payload alone.
 */
package app.api2;

import api.request.AuthRegisterRequest;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequest extends PathRequest {

    public final AuthRegisterRequest request;

    public RegisterRequest(AuthRegisterRequest request) {
        super(HttpMethod.POST, "auth/register", request);
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisterRequest)) return false;

        RegisterRequest r = (RegisterRequest) o;

        if (!Intrinsics.areEqual(request, r.request)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The hash is the payload's own hash, matching equals, which compares only the payload.
        result = request.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Register(request=" + request + ")";
    }

}
