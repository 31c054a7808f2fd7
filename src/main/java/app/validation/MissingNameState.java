/*
 * Singleton marking a missing name; it extends NameState and carries no data beyond its type and its
 * "Missing" text.
 */
package app.validation;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MissingNameState extends NameState {
    public static final MissingNameState INSTANCE = new MissingNameState();

    public MissingNameState() {
    }

    public int hashCode() {
        return 756249845;
    }

    /**
     * Any MissingNameState equals INSTANCE, matching the constant hashCode, even when built
     * through the public constructor.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingNameState)) {
            return false;
        } else {
            MissingNameState state = (MissingNameState)other;
            return true;
        }
    }

    @NotNull
    public String toString() {
        return "Missing";
    }
}
