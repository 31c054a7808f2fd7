/*
 * Singleton PasswordState for a password that is too short, with "TooShort" as its text and no
 * fields.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import password.PasswordState;

public final class TooShortPasswordState extends PasswordState {
    public static final TooShortPasswordState INSTANCE = new TooShortPasswordState();

    public TooShortPasswordState() {
    }

    public int hashCode() {
        return -463213899;
    }

    /**
     * All TooShortPasswordState objects are equal and share one hashCode, so using several of them
     * as map keys still gives a single entry.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TooShortPasswordState)) {
            return false;
        } else {
            TooShortPasswordState state = (TooShortPasswordState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "TooShort";
    }
}
