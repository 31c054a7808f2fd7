/*
 * Singleton CodeState for a missing code; its "Missing" text matches the missing email, password,
 * name and token states, so only the type tells them apart.
 */
package app.validation;

import code.CodeState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MissingCodeState extends CodeState {
    public static final MissingCodeState INSTANCE = new MissingCodeState();

    public MissingCodeState() {
    }

    public int hashCode() {
        return 996745243;
    }

    /**
     * Type alone decides equality, in line with the constant hashCode.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingCodeState)) {
            return false;
        } else {
            MissingCodeState state = (MissingCodeState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Missing";
    }
}
