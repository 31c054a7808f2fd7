/*
 * Holds an access token, a refresh token and an expiry time as one immutable value, compared and
 * hashed over all three fields. The access and refresh strings are checked not null when it is
 * built.
 */
package app.model3;


import util.HashUtils;

import result.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class Token {

    public final String accessToken;
    public final String refreshToken;
    public final Timestamp expires;

    public Token(String access, String refresh, Timestamp expires) {
        Intrinsics.checkNotNullParameter(access, "access");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        this.accessToken = access;
        this.refreshToken = refresh;
        this.expires = expires;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Token)) return false;
        Token access = (Token) object;
        if (!Intrinsics.areEqual(this.accessToken, access.accessToken)) return false;
        if (!Intrinsics.areEqual(this.refreshToken, access.refreshToken)) return false;
        if (!Intrinsics.areEqual(this.expires, access.expires)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the access hash times 31, folds in the refresh hash with
        // HashUtils.combineHash and multiplier 31, then adds the expiry hash last.
        int result = this.accessToken.hashCode() * 31;
        int combined = HashUtils.combineHash(this.refreshToken, result, 31);
        return (this.expires == null ? 0 : this.expires.hashCode()) + combined;
    }

    @Override
    public final String toString() {
        // Both token strings appear in the output exactly as stored.
        return "Token(access=" + this.accessToken + ", refresh=" + this.refreshToken + ", expires=" + this.expires + ')';
    }

}
