/*
 * Singleton PasswordState meaning the password is too long; toString gives "TooLong" and the class
 * holds no other data.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import password.PasswordState;

public final class TooLongPasswordState extends PasswordState {
    public static final TooLongPasswordState INSTANCE = new TooLongPasswordState();

    public TooLongPasswordState() {
    }

    public int hashCode() {
        return -1539164893;
    }

    /**
     * Equality depends only on type, so comparing with INSTANCE or calling equals gives the same
     * answer for every TooLongPasswordState.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TooLongPasswordState)) {
            return false;
        } else {
            TooLongPasswordState state = (TooLongPasswordState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "TooLong";
    }
}
