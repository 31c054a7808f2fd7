/*
 * Singleton TokenState for a missing token; several other state classes share its "Missing" text,
 * so compare types rather than strings.
 */
package app.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MissingTokenState extends TokenState {
    public static final MissingTokenState INSTANCE = new MissingTokenState();

    public MissingTokenState() {
    }

    public int hashCode() {
        return -820485193;
    }

    /**
     * Any MissingTokenState equals any other, in step with the fixed hash.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingTokenState)) {
            return false;
        } else {
            MissingTokenState state = (MissingTokenState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Missing";
    }
}
