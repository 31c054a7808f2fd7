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
}
