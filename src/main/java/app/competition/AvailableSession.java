/*
 * Wraps a non-null Session as another kind of DraftSource, with value equality on that session.
 * equals checks this exact class, so an AvailableSession and an ActiveSession over an equal
 * session never compare equal.
 */
package app.competition;

import app.model2.Session;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableSession extends DraftSource {
    public final Session session;

    public AvailableSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableSession)) {
            return false;
        }
        AvailableSession availableSession = (AvailableSession) obj;
        Session session = availableSession.session;
        if (!Intrinsics.areEqual(this.session, session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals as long as Session keeps its own equals and hashCode consistent.
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(session=" + this.session + ")";
    }
}
