/*
 * Mutable retry settings seeded with defaults: a 10 ms initial delay, multiplier 1.5, jitter 1.0
 * and a 20 s maximum delay, with both durations built by ErrorParser.toDuration.
 */
package app.retry;

import app.network.ErrorParser;

public final class RetryDefaults {

    public long initialDelay;
    public double backoffMultiplier;
    public double jitter;
    public long maxDelay;

    public RetryDefaults() {
        this.initialDelay = ErrorParser.toDuration(10, kotlin.time.DurationUnit.MILLISECONDS);
        this.backoffMultiplier = 1.5d;
        this.jitter = 1.0d;
        this.maxDelay = ErrorParser.toDuration(20, kotlin.time.DurationUnit.SECONDS);
    }
}
