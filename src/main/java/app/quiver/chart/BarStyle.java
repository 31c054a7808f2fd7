/*
 * Lists the two ways a chart row's bars are measured, together with a cached Kotlin EnumEntries
 * view of the constants.
 */
package app.quiver.chart;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BarStyle {
    DEFAULT,
    FILLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
