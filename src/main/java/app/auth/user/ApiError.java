/*
 * Carries a failed profile status with its message text. Two instances are equal exactly when
 * their messages are equal, compared null-safely through Intrinsics.areEqual.
 */
package app.auth.user;

import app.core.Checks;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ApiError extends ProfileStatus {
    public final String message;

    public ApiError(String str) {
        Checks.checkParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) obj;
        return Intrinsics.areEqual(this.message, apiError.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the message itself, so equal errors hash alike. It requires message to be
        // non-null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
