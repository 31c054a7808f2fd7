/*
 * Singleton PasswordState for a missing password; it holds no data, so all its meaning lies in its
 * type and its "Missing" text.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import password.PasswordState;

public final class MissingPasswordState extends PasswordState {
    public static final MissingPasswordState INSTANCE = new MissingPasswordState();

    public MissingPasswordState() {
    }

    public int hashCode() {
        return 671319193;
    }

    /**
     * Returns true for any MissingPasswordState, consistent with the fixed hashCode, so a fresh
     * instance still matches INSTANCE.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingPasswordState)) {
            return false;
        } else {
            MissingPasswordState state = (MissingPasswordState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Missing";
    }
}
