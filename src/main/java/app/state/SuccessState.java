/*
 * Session result carrying the id of a created session. Equality compares only the ids,
 * null-safely, and toString gives Success(sessionId=…). hashCode calls sessionId.hashCode, so a
 * null id throws NullPointerException there even though equals accepts it.
 */
package app.state;


import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends SessionResult {

    public final String sessionId;

    public SuccessState(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat(new StringBuilder("Success(sessionId="), this.sessionId, ")");
    }
}
