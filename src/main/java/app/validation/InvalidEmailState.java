/*
 * Singleton result that EmailValidator.validate returns when a non-missing email is under six
 * characters or fails its "@" or "." check.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.ComparableUtils;

public final class InvalidEmailState extends ComparableUtils {
    public static final InvalidEmailState INSTANCE = new InvalidEmailState();

    public InvalidEmailState() {
    }

    public int hashCode() {
        return -696829525;
    }

    /**
     * Equality holds for any InvalidEmailState, in line with the constant hashCode, so an instance
     * made through the public constructor still equals INSTANCE.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvalidEmailState)) {
            return false;
        } else {
            InvalidEmailState state = (InvalidEmailState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Invalid";
    }
}
