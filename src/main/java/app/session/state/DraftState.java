/*
 * A SessionSource variant holding one DraftSession, with value equality: two instances match when
 * their drafts are equal by Intrinsics.areEqual, which also counts two nulls as equal.
 */
package app.session.state;

import app.model.DraftSession;

public final class DraftState extends SessionSource {
    public final DraftSession draft;

    public DraftState(DraftSession draft) {
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DraftState)) {
            return false;
        }
        DraftState other = (DraftState)object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draft, other.draft)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null draft; hashing the draft alone keeps equal instances at equal hashes,
        // as equals requires.
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "Draft(draft=" + this.draft + ')';
    }
}
