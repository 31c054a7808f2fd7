package app.bluetooth.link;

public final class CheckStatus extends SessionResult {
    public static final CheckStatus statusOk = new CheckStatus();
    public static final CheckStatus statusFailed = new CheckStatus();
    public static final CheckStatus statusRetry = new CheckStatus();
    public static final CheckStatus statusNoJumps = new CheckStatus();
    public static final CheckStatus statusTimeout = new CheckStatus();
    public static final CheckStatus statusEmpty = new CheckStatus();
    public static final CheckStatus statusInvalid = new CheckStatus();
    public static final CheckStatus statusMissing = new CheckStatus();
    public static final CheckStatus statusPartial = new CheckStatus();
    public static final CheckStatus statusDone = new CheckStatus();

    // The reasons a download gives, by the names the screens read
    public static final CheckStatus invalidJumpCount = statusOk;
    public static final CheckStatus invalidData = statusPartial;
    public static final CheckStatus timeout = statusDone;
    public static final CheckStatus missingGameType = statusNoJumps;
    public static final CheckStatus missingBlv = statusFailed;
    public static final CheckStatus missingFwv = statusRetry;
    public static final CheckStatus missingMode = statusEmpty;
    public static final CheckStatus missingHwv = statusTimeout;
    public static final CheckStatus missingSport = statusInvalid;
}
