package app.defaults;

/**
 * The status the firmware update listeners read when an update ends: 0, success.
 */
public final class DfuDefaults {
    public static final int STATUS = 0;

    private DfuDefaults() {
    }
}
