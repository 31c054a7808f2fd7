/*
 * Singleton CodeState for a code that is too long, holding no data beyond its type.
 */
package app.validation;

import code.CodeState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TooLongCodeState extends CodeState {
    public static final TooLongCodeState INSTANCE = new TooLongCodeState();

    public TooLongCodeState() {
    }

    public int hashCode() {
        return -1213738843;
    }

    /**
     * Every TooLongCodeState equals every other, so a copy from the public constructor still
     * compares equal to INSTANCE and hashes the same.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TooLongCodeState)) {
            return false;
        } else {
            TooLongCodeState state = (TooLongCodeState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "TooLong";
    }
}
