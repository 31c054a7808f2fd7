package app.session.state;

public final class DraftState extends x7.a_2 {
    public final com.bumptech.glide.e_2 draft;

    public DraftState(com.bumptech.glide.e_2 draft) {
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
        if (!ie.f_2.K(this.draft, other.draft)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "Draft(draft=" + this.draft + ')';
    }
}
