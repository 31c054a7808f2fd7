/*
 * Status variant holding a non-null message; it is compared, hashed and printed by that message
 * only.
 */
package ride.session;


import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedStatus extends StatusBase {
    public final String message;

    /**
     * Rejects a null message by throwing, so hashCode can call message.hashCode() without a null
     * check.
     */
    public UnsupportedStatus(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UnsupportedStatus)) return false;
            UnsupportedStatus result = (UnsupportedStatus) other;
            if (!Intrinsics.areEqual(message, result.message))
                return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // This prints the same Unsupported(...) form as UnsupportedSessionState, so the string
        // alone doesn't tell the two apart.
        return "Unsupported(message=" + message + ")";
    }
}
