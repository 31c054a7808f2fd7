/*
 * Wraps a non-null Session as one kind of DraftSource, told apart from AvailableSession only by
 * its type. Two instances are equal when their sessions are equal, and the hash is the session's
 * hash.
 */
package app.competition;

import app.model2.Session;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveSession extends DraftSource {
    public final Session session;

    public ActiveSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSession)) {
            return false;
        }
        ActiveSession activeSession = (ActiveSession) obj;
        Session session = activeSession.session;
        // Intrinsics.areEqual calls Session.equals, so equality follows Session's own definition.
        if (!Intrinsics.areEqual(this.session, session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Active(session=" + this.session + ")";
    }
}
