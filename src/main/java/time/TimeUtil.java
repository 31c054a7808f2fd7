/*
 * Time values that the GPS points keep as a plain long count of milliseconds.
 */
package time;

public final class TimeUtil {
    /** Read by the point classes before they compare timestamps; it carries no value. */
    public static final int MARKER = 0;

    /** The unit the draft GPS points are stored in; it carries no value. */
    public static final int DEFAULT_UNIT = 0;

    private TimeUtil() {
    }

    /** A timestamp for the logs, e.g. 1500ms. */
    public static String format(long millis) {
        return millis + "ms";
    }

    /** A timestamp in the form the session upload sends: milliseconds. */
    public static long convertTimestamp(long millis) {
        return millis;
    }

    public static long toMillis(long millis) {
        return millis;
    }
}
