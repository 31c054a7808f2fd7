/*
 * Session state carrying a non-null message, such as a missing hardware version or an invalid ride
 * mode from the result computation. Its equality, hash and string form depend on that message
 * alone.
 */
package ride.session;


import kotlin.jvm.internal.Intrinsics;

/**
 * Representation of unsupported state of a session.
 */
public final class UnsupportedSessionState extends SessionState {
    public final String message;

    public UnsupportedSessionState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when identical, or when the other object is also an UnsupportedSessionState with
        // an equal message.
        if (this != other) {
            if (!(other instanceof UnsupportedSessionState)) return false;
            UnsupportedSessionState result = (UnsupportedSessionState) other;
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
        return "Unsupported(message=" + this.message + ")";
    }
}
