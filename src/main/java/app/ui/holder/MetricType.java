package app.ui.holder;

import kotlin.enums.EnumEntriesKt;

public enum MetricType {
    BOARD_ANGLE,
    TAKEOFF_SPEED;

    public static fn.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final fn.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
