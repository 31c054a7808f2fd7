/*
 * Two metric kinds. getEntries returns the EnumEntries built once from values().
 */
package app.ui.holder;

import kotlin.enums.EnumEntriesKt;

public enum MetricType {
    BOARD_ANGLE,
    TAKEOFF_SPEED;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
