/*
 * Value type for a RideErrorBase carrying a non-null message; equality, hashing and text all come
 * from that message alone.
 */
package ride.state;


import uistate.RideErrorBase;
import kotlin.jvm.internal.Intrinsics;

// Properties: message=String
public final class Error extends RideErrorBase {
    public final String message;
    public Error(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    /**
     * Two instances with the same message are equal and share a hash, e.g. new Error("x") equals
     * another new Error("x").
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Error)) {
            return false;
        } else {
            Error error = (Error)other;
            return Intrinsics.areEqual(this.message, error.message);
        }
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Text form is Error(message=x) for message "x".
        StringBuilder builder = new StringBuilder("Error(message=");
        builder.append(this.message);
        builder.append(")");
        return builder.toString();
    }
}
