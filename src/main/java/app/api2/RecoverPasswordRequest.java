/*
 * Password-recovery request sent as POST to auth/recover_password, with the recovery payload as
 * its body; it compares, hashes and prints by that payload only.
 */
package app.api2;

import api.request.AuthRecoverPasswordRequest;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public final class RecoverPasswordRequest extends PathRequest {

    public final AuthRecoverPasswordRequest request;

    public RecoverPasswordRequest(AuthRecoverPasswordRequest request) {
        // Method and path are fixed here, so the null check on path in PathRequest always passes
        // for this type.
        super(HttpMethod.POST, "auth/recover_password", request);
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecoverPasswordRequest)) return false;

        RecoverPasswordRequest r = (RecoverPasswordRequest) o;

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
        return "RecoverPassword(request=" + request + ")";
    }
}
