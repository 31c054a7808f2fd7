package durations;

/** Lengths of time are kept as a long count of milliseconds (see result.Milliseconds). */
public final class TimeSpan {
    /** Read before a length of time is made; it carries no value. */
    public static final int DEFAULT = 0;

    private TimeSpan() {
    }
}
