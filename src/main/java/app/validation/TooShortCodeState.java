/*
 * Singleton CodeState for a code that is too short; its "TooShort" text is the same as in
 * TooShortPasswordState and TooShortNameState.
 */
package app.validation;

import code.CodeState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TooShortCodeState extends CodeState {
    public static final TooShortCodeState INSTANCE = new TooShortCodeState();

    public TooShortCodeState() {
    }

    public int hashCode() {
        return 1035059059;
    }

    /**
     * Returns true for any TooShortCodeState, in line with its fixed hash.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TooShortCodeState)) {
            return false;
        } else {
            TooShortCodeState state = (TooShortCodeState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "TooShort";
    }
}
