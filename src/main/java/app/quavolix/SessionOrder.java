package app.quavolix;

import java.util.Comparator;

import app.model.BigAir;
import app.model.Freeride;
import app.model.Freestyle;
import app.model.Fused;
import app.model.GarminActivity;
import app.model2.Comment;

/**
 * The app's own cases of app/onboarding/SlideComparator (an R8-merged comparator whose other cases are library
 * internals, outside the build), by the same kinds: 3 to 6 the drafts of each game and 7 the Garmin activities,
 * newest recorded first; 8 the comments, oldest first.
 */
public final class SessionOrder implements Comparator<Object> {
    public final int kind;

    public SessionOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3: return Long.compare(((BigAir) b).common.recordedAt, ((BigAir) a).common.recordedAt);
            case 4: return Long.compare(((Fused) b).common.recordedAt, ((Fused) a).common.recordedAt);
            case 5: return Long.compare(((Freestyle) b).common.recordedAt, ((Freestyle) a).common.recordedAt);
            case 6: return Long.compare(((Freeride) b).common.recordedAt, ((Freeride) a).common.recordedAt);
            case 7: return comparison.ComparableUtils.compare(((GarminActivity) b).recordedAt, ((GarminActivity) a).recordedAt);
            default: return comparison.ComparableUtils.compare(((Comment) a).getCreated(), ((Comment) b).getCreated());
        }
    }
}
