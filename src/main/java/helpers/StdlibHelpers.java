package helpers;

import durations.TimeScale;

/** Helpers of the Kotlin standard library that the jump replay calls. */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    /** A length of time in the given unit, as a long count of milliseconds. */
    public static long toDuration(double value, TimeScale unit) {
        return Math.round(value * unit.millis);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
