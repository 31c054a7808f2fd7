package sorting;

import java.util.Comparator;

import app.feature.WindroseGroup;

/**
 * The comparator the spot panel sorts its windrose groups with (the merged comparators' kind 28): the groups in their
 * index order, so the sessions come before the directions without data.
 */
public final class SortLambda implements Comparator<Object> {
    public final int kind;

    public SortLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((WindroseGroup) first).getIndex(), ((WindroseGroup) second).getIndex());
    }
}
