/*
 * Singleton marking a name that is too short; it extends NameState, and only its type tells it apart
 * from the other name states.
 */
package app.validation;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TooShortNameState extends NameState {
    public static final TooShortNameState INSTANCE = new TooShortNameState();

    public TooShortNameState() {
    }

    public int hashCode() {
        return -2125330983;
    }

    /**
     * All instances compare equal and share one hash, so a fresh TooShortNameState works as well
     * as INSTANCE in equals checks.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TooShortNameState)) {
            return false;
        } else {
            TooShortNameState state = (TooShortNameState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "TooShort";
    }
}
