package numbers;

/** Numbers as the session upload sends them: the track's coordinates and altitudes to six decimals (about 0.1 m). */
public final class NumberUtils {

    private NumberUtils() {
    }

    public static double round(double value) {
        return Math.round(value * 1_000_000d) / 1_000_000d;
    }
}
