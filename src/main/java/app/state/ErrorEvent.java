/*
 * UI event holding an error message. Two events are equal exactly when their messages are equal,
 * compared null-safely, and they print as Error(message=…). hashCode calls message.hashCode, so a
 * null message throws NullPointerException there even though equals accepts it.
 */
package app.state;


import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends UiEvent {

    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent other = (ErrorEvent) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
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
        return HashUtils.concat(new StringBuilder("Error(message="), this.message, ")");
    }
}
