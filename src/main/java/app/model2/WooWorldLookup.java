package app.model2;

import app.collections.ListUtilsKt;
import app.core.Checks;
import app.sort.SortComparator;

import java.util.ArrayList;
import java.util.Calendar;

public final class WooWorldLookup {
    public final static WooWorld getCurrentWooWorld() {
        Calendar instance = Calendar.getInstance();
        Checks.checkNotNullExpressionValue(instance, "getInstance(...)");
        long day = DateHelpers.epochSeconds(instance);
        for (Object element : getWooWorlds()) {
            WooWorld it = (WooWorld) element;
            if (day >= DateHelpers.epochSeconds(it.getStart()) && day <= DateHelpers.epochSeconds(it.getEnd())) {
                return (WooWorld) element;
            }
        }
        return null;
    }

    public final static ArrayList<WooWorld> getWooWorlds() {
        Iterable sorted = ListUtilsKt.sortedWith(WooWorld.getEntries(), new SortComparator(12));
        ArrayList<WooWorld> destination = new ArrayList<>();
        for (Object element : sorted) {
            if (((WooWorld) element).isWooWorlds()) {
                destination.add((WooWorld) element);
            }
        }
        return destination;
    }
}
