/*
 * Defines the two series groups of the windrose chart. Each carries an index into the
 * ChartPalette.Windrose palette, which supplies its color resource.
 */
package app.feature;

import app.chart.ChartPalette;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WindroseGroup {
    SESSIONS(0),
    NOT_AVAILABLE(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final WindroseGroupCompanion Companion = new WindroseGroupCompanion();
    private final int index;

    WindroseGroup(int index) {
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getColor() {
        // Returns a color resource id. The observer resolves it with ContextCompat.getColor before
        // applying it.
        return ChartPalette.Windrose.get(this.index);
    }

    public final int getIndex() {
        return this.index;
    }
}
