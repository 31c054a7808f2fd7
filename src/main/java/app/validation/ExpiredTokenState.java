/*
 * Singleton TokenState for an expired token; tokens have an Expired case that the email, code and
 * name state families lack.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpiredTokenState extends TokenState {
    public static final ExpiredTokenState INSTANCE = new ExpiredTokenState();

    public ExpiredTokenState() {
    }

    public int hashCode() {
        return 1095797110;
    }

    /**
     * Type-only equality matches the constant hashCode, so every ExpiredTokenState equals
     * INSTANCE.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExpiredTokenState)) {
            return false;
        } else {
            ExpiredTokenState state = (ExpiredTokenState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Expired";
    }
}
