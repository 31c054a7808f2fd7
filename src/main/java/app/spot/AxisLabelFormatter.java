/*
 * Turns chart axis positions into text labels taken from one of two sources, chosen by formatKind.
 * Kind 0 reads the direction strings of a WindDirectionsHolder, and any other kind reads the keys
 * of a WindroseValues map. A position gets a label only when it is a non-negative whole multiple
 * of the spacing and its quotient falls inside the list. Every other position, and any null source
 * list, yields an empty string.
 */
package app.spot;

import app.model2.SpotAnalyticsWindDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import charts.AxisFormatterBase;


import work.db.migration.WindroseValues;

import winddata.WindDirectionsHolder;
import kotlin.collections.CollectionsKt;

public final class AxisLabelFormatter extends AxisFormatterBase {
    public final int formatKind;
    public final Object source;

    public AxisLabelFormatter(Object source, int formatKind) {
        this.formatKind = formatKind;
        this.source = source;
    }

    @Override
    public final String format(float f) {
        boolean z;
        String str = null;
        int kind = this.formatKind;
        Object obj = this.source;
        switch (kind) {
            case 0: {
                ArrayList arrayList = null;
                // The holder's list is reduced to its direction strings. A null list leaves
                // arrayList null, so every label is empty.
                Iterable<SpotAnalyticsWindDirection> iterable = (List) ((WindDirectionsHolder) obj).directions;
                if (iterable != null) {
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (SpotAnalyticsWindDirection spotAnalyticsWindDirection : iterable) {
                        arrayList.add(spotAnalyticsWindDirection.direction);
                    }
                }
                if ((int) f >= 0) {
                    // labels sit on every second axis position
                    float f2 = f / 2;
                    // Example: f = 4 gives f2 = 2, a whole number, so label 2 is shown. f = 3
                    // gives 1.5, so no label is shown.
                    z = ((float) Math.rint(f2)) == f2;
                    if (z && !(f2 >= (arrayList != null ? arrayList.size() : 0)) && arrayList != null) {
                        str = (String) arrayList.get((int) f2);
                    }
                }
                return str != null ? str : "";
            }
            default: {
                Map map = (Map) ((WindroseValues) obj).map;
                Set keySet;
                List list;
                if (map != null && (keySet = map.keySet()) != null) {
                    // Labels follow the map's key iteration order, so position 4k shows the k-th
                    // key. A null map or key set leaves list null and every label empty.
                    list = CollectionsKt.toList(keySet);
                } else {
                    list = null;
                }
                if ((int) f >= 0) {
                    // labels sit on every fourth axis position
                    float f3 = f / 4;
                    z = ((float) Math.rint(f3)) == f3;
                    if (z && !(f3 >= (list != null ? list.size() : 0)) && list != null) {
                        str = (String) list.get((int) f3);
                    }
                }
                return str != null ? str : "";
            }
        }
    }
}
