/*
 * Failed SubmitResult carrying a message. It is equal to another SubmitError exactly when
 * Intrinsics.areEqual finds their messages equal.
 */
package app.auth.user;

import app.core.Checks;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitError extends SubmitResult {
    public final String message;

    public SubmitError(String str) {
        Checks.checkParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitError)) {
            return false;
        }
        SubmitError submitError = (SubmitError) obj;
        return Intrinsics.areEqual(this.message, submitError.message);
    }

    @Override
    public final int hashCode() {
        // Hashes message directly, so it must be non-null. Equal messages give equal hashes.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Shares the "Error(message=" prefix with ApiError and ProfileError.
        return HashUtils.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
