/*
 * Mutable throttling settings whose defaults sit in the field initializers; errorCount and retries
 * start at zero.
 */
package app.retry;

@SuppressWarnings("unused")
public final class ThrottleOptions {

    public boolean enabled = true;
    public int errorCount;
    public int delayMillis = 500;
    public int retries;
    public int maxConcurrent = 1;
    public int burstLimit = 5;
    public int windowSize = 10;
}
