/*
 * Confirm-update request for one user, sent as PUT to a per-user path built from the id, with the
 * confirm payload as its body. The type also implements UserRequest. Equality, hashing and the
 * text form combine the id and the payload.
 */
package app.api2;

import api.request.UserDetailsUpdateConfirmRequest;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateConfirmRequest extends PathRequest implements UserRequest {

    public final String userId;
    public final UserDetailsUpdateConfirmRequest request;

    public UpdateConfirmRequest(String userId, UserDetailsUpdateConfirmRequest request) {
        // The path is computed by a static helper because no statement may run before super(). A
        // null userId therefore fails before PathRequest receives the path.
        super(
                HttpMethod.PUT,
                userPath(userId),
                request
        );
        this.userId = userId;
        this.request = request;
    }

    // Validates the id before the superclass constructor runs
    private static String userPath(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // For example, userId abc gives the path v1/user/abc.
        return "v1/user/".concat(userId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateConfirmRequest)) return false;

        UpdateConfirmRequest r = (UpdateConfirmRequest) o;

        if (!Intrinsics.areEqual(userId, r.userId)) return false;

        if (!Intrinsics.areEqual(request, r.request)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = userId.hashCode();
        // This is the usual 31-based combination. With a userId hash of 7 and a payload hash of 3,
        // the result is 31*7+3 = 220.
        result = 31 * result + request.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The payload is printed under the short name r.
        return "UpdateConfirm(userId=" + userId + ", r=" + request + ")";
    }
}
