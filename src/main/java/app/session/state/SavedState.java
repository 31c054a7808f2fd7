/*
 * A SessionSource variant for one Session, equal to another instance when the sessions are equal
 * by Intrinsics.areEqual, and printed as Saved(session=...).
 */
package app.session.state;

import app.model2.Session;

public final class SavedState extends SessionSource {
    public final Session session;

    public SavedState(Session session) {
        super();
        this.session = session;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SavedState)) {
            return false;
        }
        SavedState other = (SavedState)object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.session, other.session)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null session; hashing it alone matches equals.
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Saved(session=" + this.session + ')';
    }
}
