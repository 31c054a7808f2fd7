/*
 * Failure outcome of a check that carries a message; equality and hash depend on the message
 * alone, so two results with equal text compare equal.
 */
package app.bluetooth.link;


import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends CheckResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Intrinsics.areEqual(this.message, errorResult.message);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the message directly, so the message must be non-null here even though
        // the constructor and equals accept null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Error(message=...).
        return HashUtils.appendStrings(new StringBuilder("Error(message="), this.message, ")");
    }
}
