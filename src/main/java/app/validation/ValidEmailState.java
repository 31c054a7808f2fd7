/*
 * Singleton result that EmailValidator.validate returns only after the email passes the missing,
 * length, "@" and "." checks, in that order.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.ComparableUtils;

public final class ValidEmailState extends ComparableUtils {
    public static final ValidEmailState INSTANCE = new ValidEmailState();

    public ValidEmailState() {
    }

    public int hashCode() {
        return 287978672;
    }

    /**
     * Type alone decides equality and hashCode is a constant, so all ValidEmailState instances
     * behave as one value in sets and maps.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidEmailState)) {
            return false;
        } else {
            ValidEmailState state = (ValidEmailState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Valid";
    }
}
