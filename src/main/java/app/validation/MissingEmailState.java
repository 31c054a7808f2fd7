/*
 * Singleton result that EmailValidator.validate returns when its first check, q_2.K1 on the email,
 * succeeds, before any length or character test.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.ComparableUtils;

public final class MissingEmailState extends ComparableUtils {
    public static final MissingEmailState INSTANCE = new MissingEmailState();

    public MissingEmailState() {
    }

    public int hashCode() {
        return -1587164902;
    }

    /**
     * Every MissingEmailState equals every other one, so comparing against INSTANCE works even for
     * copies built with the public constructor.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingEmailState)) {
            return false;
        } else {
            MissingEmailState state = (MissingEmailState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Missing";
    }
}
