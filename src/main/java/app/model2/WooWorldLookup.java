/*
 * Static queries over WooWorld. getWooWorlds returns the constants sorted and filtered by
 * isWooWorlds. getCurrentWooWorld walks that list and returns the event whose start-to-end window
 * contains the present moment.
 */
package app.model2;

import app.compare.SortComparator;

import java.util.ArrayList;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WooWorldLookup {
    public final static WooWorld getCurrentWooWorld() {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // Compares times through DateHelpers.epochSeconds applied both to now and to each event's
        // start and end, so every value uses one scale.
        long day = DateHelpers.epochSeconds(instance);
        for (Object element : getWooWorlds()) {
            WooWorld it = (WooWorld) element;
            // Both bounds are inclusive. A time before start, after end, or only in the upcoming
            // or wrap-up window matches nothing here.
            if (day >= DateHelpers.epochSeconds(it.getStart()) && day <= DateHelpers.epochSeconds(it.getEnd())) {
                return (WooWorld) element;
            }
        }
        // Returned when no event window contains the present moment, so callers must handle null.
        return null;
    }

    public final static ArrayList<WooWorld> getWooWorlds() {
        // The order comes from SortComparator(12), and getCurrentWooWorld returns the first match
        // in this order.
        Iterable sorted = CollectionsKt.sortedWith(WooWorld.getEntries(), new SortComparator(12));
        // A fresh list is built on each call, so callers may modify it.
        ArrayList<WooWorld> destination = new ArrayList<>();
        for (Object element : sorted) {
            if (((WooWorld) element).isWooWorlds()) {
                destination.add((WooWorld) element);
            }
        }
        return destination;
    }
}
