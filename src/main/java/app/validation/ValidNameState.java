/*
 * Singleton marking an accepted name, the third name state beside Missing and TooShort, all of
 * them subclasses of c_2.
 */
package app.validation;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidNameState extends NameState {
    public static final ValidNameState INSTANCE = new ValidNameState();

    public ValidNameState() {
    }

    public int hashCode() {
        return 1014438731;
    }

    /**
     * Equality is decided by type alone, in step with the fixed hashCode.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidNameState)) {
            return false;
        } else {
            ValidNameState state = (ValidNameState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Valid";
    }
}
