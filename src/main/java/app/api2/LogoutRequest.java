/*
 * Logout request sent as POST to auth/logout through PathRequest, with the logout payload as its
 * body; equals, hashCode and toString use only that payload, so two instances with equal payloads
 * compare equal.
 */
package app.api2;

import api.request.AuthLogoutRequest;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutRequest extends PathRequest {

    public final AuthLogoutRequest request;

    public LogoutRequest(AuthLogoutRequest request) {
        super(HttpMethod.POST, "auth/logout", request);
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogoutRequest)) return false;

        LogoutRequest r = (LogoutRequest) o;

        if (!Intrinsics.areEqual(request, r.request)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The hash is the payload's own hash, which keeps it consistent with equals.
        result = request.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Logout(request=" + request + ")";
    }

}
