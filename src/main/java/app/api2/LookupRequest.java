/*
 * Lookup request sent as POST to users/lookup, with the lookup-token payload as its body;
 * equality, hashing and the text form rest on that payload alone.
 */
package app.api2;

import api.request.UserLookupTokenRequest;


import app.net.HttpMethod;
import kotlin.jvm.internal.Intrinsics;

public final class LookupRequest extends PathRequest {

    public final UserLookupTokenRequest request;

    public LookupRequest(UserLookupTokenRequest request) {
        super(HttpMethod.POST, "users/lookup", request);
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LookupRequest)) return false;

        LookupRequest r = (LookupRequest) o;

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
        // The field is printed as r, giving text such as Lookup(r=...), rather than as request=.
        return "Lookup(r=" + request + ")";
    }
}
