/*
 * Token-refresh request sent as POST to auth/token, with the refresh payload as its body through
 * BodyRequest; equality and hashing use that payload only.
 */
package app.api2;

import api.request.TokenRefreshRequest;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenRequest extends BodyRequest {

    public final TokenRefreshRequest request;

    public RefreshTokenRequest(TokenRefreshRequest request) {
        super(HttpMethod.POST, "auth/token", request);
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefreshTokenRequest)) return false;

        RefreshTokenRequest r = (RefreshTokenRequest) o;

        // Intrinsics.areEqual treats two null payloads as equal and otherwise defers to the
        // payload's equals.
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
        return "RefreshToken(request=" + request + ")";
    }

}
