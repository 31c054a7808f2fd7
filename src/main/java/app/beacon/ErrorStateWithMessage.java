/*
 * DisplayState holding a required error message. Equality and hashCode depend only on the message,
 * so two instances with the same text compare equal. toString prints Error(message=...), the same
 * form as the other error states, so the output does not name this class.
 */
package app.beacon;

public final class ErrorStateWithMessage extends DisplayState {
    public final String message;

    public ErrorStateWithMessage(final String message) {
        super();
        // Rejects null up front, so hashCode can call message.hashCode() directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorStateWithMessage)) {
            return false;
        }
        final ErrorStateWithMessage errorStateWithMessage = (ErrorStateWithMessage) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorStateWithMessage.message)) {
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
        final StringBuilder sb = new StringBuilder("Error(message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
