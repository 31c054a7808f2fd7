/*
 * Singleton CodeState for an accepted code, with no fields and "Valid" as its text.
 */
package app.validation;

import code.CodeState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidCodeState extends CodeState {
    public static final ValidCodeState INSTANCE = new ValidCodeState();

    public ValidCodeState() {
    }

    public int hashCode() {
        return -26650639;
    }

    /**
     * Because equality goes by type only, every ValidCodeState can stand in for INSTANCE in
     * comparisons, sets and maps.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidCodeState)) {
            return false;
        } else {
            ValidCodeState state = (ValidCodeState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Valid";
    }
}
