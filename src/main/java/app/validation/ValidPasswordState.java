/*
 * Singleton PasswordState for an accepted password; its "Valid" text is the same one the valid
 * email, code, name and token states return.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import password.PasswordState;

public final class ValidPasswordState extends PasswordState {
    public static final ValidPasswordState INSTANCE = new ValidPasswordState();

    public ValidPasswordState() {
    }

    public int hashCode() {
        return -424754193;
    }

    /**
     * Any ValidPasswordState equals any other, so an extra instance from the public constructor
     * does not break comparisons with INSTANCE.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidPasswordState)) {
            return false;
        } else {
            ValidPasswordState state = (ValidPasswordState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Valid";
    }
}
