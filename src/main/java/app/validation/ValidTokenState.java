/*
 * Singleton TokenState for a valid token, holding no data.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidTokenState extends TokenState {
    public static final ValidTokenState INSTANCE = new ValidTokenState();

    public ValidTokenState() {
    }

    public int hashCode() {
        return -1391668595;
    }

    /**
     * Because equality goes by type alone, copies made through the public constructor still match
     * INSTANCE and hash the same.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidTokenState)) {
            return false;
        } else {
            ValidTokenState state = (ValidTokenState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Valid";
    }
}
