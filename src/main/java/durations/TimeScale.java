package durations;

/** The unit a length of time is given in (Kotlin's DurationUnit), with its length in milliseconds. */
public enum TimeScale {
    MILLISECONDS(1.0),
    SECONDS(1000.0);

    public final double millis;

    TimeScale(double millis) {
        this.millis = millis;
    }
}
