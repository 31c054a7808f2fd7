/*
 * Immutable pairing of a long timestamp with a ReasonCode, with neither value checked on
 * construction.
 */
package timing;

public final class TimedReason {
    public final long timestamp;
    public final ReasonCode reason;

    static {
        ReasonCode defaultReason = ReasonCode.REASON_UNKNOWN;
    }

    public TimedReason(long timestamp, ReasonCode reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }
}
