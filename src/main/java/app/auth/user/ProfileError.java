/*
 * Failed ProfileResult holding a message, compared null-safely through Intrinsics.areEqual. Its
 * toString starts from the same "Error(message=" prefix that ApiError and SubmitError use, so the
 * text alone does not tell these types apart.
 */
package app.auth.user;

import app.core.Checks;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileError extends ProfileResult {
    public final String message;

    public ProfileError(String message) {
        Checks.checkParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileError)) {
            return false;
        }
        ProfileError profileError = (ProfileError) obj;
        return Intrinsics.areEqual(this.message, profileError.message);
    }

    @Override
    public final int hashCode() {
        // Hashes message directly, so message must be non-null. Equal messages give equal hashes.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
