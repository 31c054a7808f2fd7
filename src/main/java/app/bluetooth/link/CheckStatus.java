/*
 * A fixed set of download failure statuses, each one shared instance held in a static field and
 * stored as the download's result when a check fails.
 */
package app.bluetooth.link;

public final class CheckStatus extends SessionResult {
    /**
     * Stored when three retries have been made and a buffer exists but its jump count still
     * differs from the count the sensor reports.
     */
    public static final CheckStatus invalidJumpCount = new CheckStatus();
    public static final CheckStatus missingBlv = new CheckStatus();
    public static final CheckStatus missingFwv = new CheckStatus();
    public static final CheckStatus missingGameType = new CheckStatus();
    public static final CheckStatus missingHwv = new CheckStatus();
    public static final CheckStatus missingMode = new CheckStatus();
    public static final CheckStatus missingSport = new CheckStatus();
    public static final CheckStatus missingWooId = new CheckStatus();
    /**
     * Stored when three retries have been made and no jump buffer exists at all.
     */
    public static final CheckStatus invalidData = new CheckStatus();
    public static final CheckStatus timeout = new CheckStatus();
}
