/*
 * Height buckets for the spot analytics charts, each with a fixed index from 0 to 6 and a string
 * resource label. getColor takes the bucket's colour from the ChartPalette.WindDirection palette
 * at that same index, so the index sets both the bucket's position and its chart colour.
 */
package app.spot;

import app.chart.ChartPalette;

import com.zalbevio.woo.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HeightRange {
    HEIGHT_4M_SMALLER(0, R.string.sheet_spot_analytics_heights_4m_smaller),
    HEIGHT_4M_8M(1, R.string.sheet_spot_analytics_heights_4m_8m),
    HEIGHT_8M_12M(2, R.string.sheet_spot_analytics_heights_8m_12m),
    HEIGHT_12M_16M(3, R.string.sheet_spot_analytics_heights_12m_16m),
    HEIGHT_16M_20M(4, R.string.sheet_spot_analytics_heights_16m_20m),
    HEIGHT_20M_AND_BIGGER(5, R.string.sheet_spot_analytics_heights_20m_and_bigger),
    NOT_AVAILABLE(6, R.string.sheet_spot_analytics_heights_not_available);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final HeightRangeCompanion Companion = new HeightRangeCompanion();
    private final int index;
    private final int label;

    HeightRange(int index, int label) {
        this.index = index;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getColor() {
        return ChartPalette.WindDirection.get(this.index);
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getLabel() {
        return this.label;
    }

    /** The ranges in their index order (the analytics tab's height legend and direction chart). */
    public static java.util.List<HeightRange> sorted() {
        // Copied into an ArrayList so the caller gets its own resizable list, separate from the
        // array that values() returns.
        java.util.List<HeightRange> ranges = new java.util.ArrayList<>(java.util.Arrays.asList(values()));
        // Indexes already rise with declaration order, so this sort leaves the values() order
        // unchanged.
        ranges.sort((first, second) -> Integer.compare(first.index, second.index));
        return ranges;
    }
}
