/*
 * Immutable copy of the four retry settings, taken field by field from a RetryDefaults at
 * construction, so later changes to that mutable object do not reach it.
 */
package app.retry;

public final class RetryConfig {

    public final long initialDelay;
    public final double backoffMultiplier;
    public final double jitter;
    public final long maxDelay;

    // builds the default settings once when the class is loaded
    static {
        new RetryDefaults();
    }

    public RetryConfig(RetryDefaults defaults) {

        this.initialDelay = defaults.initialDelay;
        this.backoffMultiplier = defaults.backoffMultiplier;
        this.jitter = defaults.jitter;
        this.maxDelay = defaults.maxDelay;
    }

}
