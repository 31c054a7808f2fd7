/*
 * Immutable result that carries a non-null error message; its equality, hash and readable string
 * form all come from that one message.
 */
package ride.session;


import kotlin.jvm.internal.Intrinsics;

/**
 * Result that just carries an error.
 */
public final class ErrorResult extends ResultBase {
    public final String message;

    public ErrorResult(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // An object is always equal to itself; otherwise the other object must be an ErrorResult
        // whose message is equal.
        if (this != other) {
            if (!(other instanceof ErrorResult)) return false;
            ErrorResult result = (ErrorResult) other;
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
        return "Error(message=" + message + ")";
    }
}
