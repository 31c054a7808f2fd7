package flow.transform;

/** The module of the legacy database bindings of the singleton component; it holds no state. */
public final class LegacyDatabaseModule {

    /** A session's time (seconds since the epoch, as the API gives it) as the medium date a session card shows. */
    public static String formatTime(Long time) {
        return time != null ? java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(time * 1000)) : null;
    }

    /** The extras of the select user screen for a list of {@code type} (the options' followers, following and search rows). */
    public static android.os.Bundle buildArgs(app.selectuser.UserListType type, String sessionId) {
        return app.args.SelectUserArgs.INSTANCE.create(type, sessionId);
    }
}
