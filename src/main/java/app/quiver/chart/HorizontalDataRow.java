/*
 * Holds one chart row: a label and an optional list of BarValues, with value equality on both
 * fields. sumValues adds up the row's bar values. A null list gives null rather than 0, while an
 * empty list gives 0.
 */
package app.quiver.chart;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalDataRow {
    public final ChartLabel label;
    public final List<BarValue> values;

    public HorizontalDataRow(ChartLabel label, List list) {
        this.label = label;
        this.values = list;
    }

    /**
     * Example: values 2.0, 3.5 and 1.5 give 7.0. Each element is cast to BarValue, so a list
     * holding anything else throws ClassCastException here.
     */
    public final Float sumValues() {
        Float total;
        Iterable iterable = this.values;
        if (iterable != null) {
            float sum = 0.0f;
            for (Object value : iterable) {
                sum += ((BarValue) value).value;
            }
            total = sum;
        } else {
            total = null;
        }
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalDataRow)) {
            return false;
        }
        HorizontalDataRow horizontalDataRow = (HorizontalDataRow) obj;
        return Intrinsics.areEqual(this.label, horizontalDataRow.label) && Intrinsics.areEqual(this.values, horizontalDataRow.values);
    }

    @Override
    public final int hashCode() {
        // Only values gets a null guard in this method; label is dereferenced directly, so hashing
        // needs a non-null label.
        int iHashCode = this.label.hashCode() * 31;
        List list = this.values;
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "HorizontalDataRow(label=" + this.label + ", values=" + this.values + ")";
    }
}
