/*
 * Holds an access token, a refresh token and an expiry time as a serializable Preference2 subtype.
 * The domain constructor takes a Token and stores its expiry as epoch milliseconds. The decoding
 * constructor is called by TokenPreferenceSerializer and throws when any of the three fields was
 * missing. equals compares the two strings and the long expiry.
 */
package app.preference;


import app.model3.Token;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class TokenPreference extends Preference2 {
    public static final TokenPreferenceCompanion Companion = new TokenPreferenceCompanion();
    public final String access;
    public final String refresh;
    public final long expires;

    /**
     * expires comes before access and refresh in the parameter order.
     */
    public TokenPreference(int seen1, long expires, String access, String refresh) {
        super();
        // All three fields must have been read.
        if (7 != (seen1 & 7)) {
            // For example, input with only access_token and expires gives seen1 = 1 | 4 = 5, which
            // is not 7, so MissingFieldException is thrown.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, TokenPreferenceSerializer.descriptor);
            throw null;
        }
        this.access = access;
        this.refresh = refresh;
        this.expires = expires;
    }

    public TokenPreference(Token domain) {
        super(0);
        long expiresMillis = domain.expires.toEpochMillis();
        this.access = domain.accessToken;
        this.refresh = domain.refreshToken;
        this.expires = expiresMillis;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof TokenPreference)) {
            return false;
        } else {
            TokenPreference preference = (TokenPreference) other;
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.access, preference.access)) {
                return false;
            } else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.refresh, preference.refresh)) {
                return false;
            } else {
                return this.expires == preference.expires;
            }
        }
    }

    @Override
    public int hashCode() {
        // access and refresh are hashed without null checks, so both must be non-null here.
        int accessHash = this.access.hashCode() * 31;
        int result = (accessHash + this.refresh.hashCode()) * 31;
        return Long.hashCode(this.expires) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("TokenPreference(access=").append(this.access).append(", refresh=").append(this.refresh).append(", expires=").append(this.expires).append(')');
        return builder.toString();
    }
}
