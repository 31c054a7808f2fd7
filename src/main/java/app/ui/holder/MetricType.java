package app.ui.holder;

public enum MetricType {
    BOARD_ANGLE,
    TAKEOFF_SPEED;

    public static fn.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final fn.a_2 $ENTRIES = k4.h_2.Y(values());
}
