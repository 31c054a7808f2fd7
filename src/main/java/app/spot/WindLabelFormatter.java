/*
 * Formats chart values as labels, chosen by formatKind. Kind 0 treats the value as an index into a
 * list of jump distribution entries and shows that entry's label with an "m" suffix. Any other
 * kind formats the value as a short distance using the unit held by a JumpsDetailFragment.
 */
package app.spot;

import app.base.BaseFragment;
import app.sydarel.JumpsDetailFragment;
import app.model2.SpotAnalyticsJumpDistributionEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import charts.ValueFormatterBase;


import permissions.DistanceUnit;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;

public final class WindLabelFormatter extends ValueFormatterBase {
    public final int formatKind;
    public final Object values;

    public WindLabelFormatter(Object values, int formatKind) {
        this.formatKind = formatKind;
        this.values = values;
    }

    @Override
    public final String format(float f) {
        int kind = this.formatKind;
        Object obj = this.values;
        switch (kind) {
            case 0: {
                // Example: f = 1.6 rounds to index 2. With only two entries, getOrNull gives null
                // and the label is empty, as it also is for a negative index or a null list.
                int index = MathKt.roundToInt(f);
                Iterable iterable = (List) obj;
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((SpotAnalyticsJumpDistributionEntry) it.next()).label + "m");
                    }
                    String str = (String) CollectionsKt.getOrNull(CollectionsKt.toList(arrayList), index);
                    if (str != null) {
                        return str;
                    }
                }
                return "";
            }
            default: {
                JumpsDetailFragment fragment = (JumpsDetailFragment) obj;
                int state = JumpsDetailFragment.DEFAULT_STATE;
                // When there is no DistanceUnit, or it returns null, the raw float text is shown
                // instead.
                DistanceUnit dependencies = fragment.getDependencies();
                if (dependencies != null) {
                    String formatShortDistance = dependencies.formatShortDistance(f);
                    if (formatShortDistance != null) {
                        return formatShortDistance;
                    }
                }
                return String.valueOf(f);
            }
        }
    }
}
