package flow.transform;

/** The module of the legacy database bindings of the singleton component; it holds no state. */
public final class LegacyDatabaseModule {

    /** A session's time (seconds since the epoch, as the API gives it) as the medium date a session card shows. */
    public static String formatTime(Long time) {
        return time != null ? java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(time * 1000)) : null;
    }

    /** The extras of the user list screen (the kind of list, and the session whose likers it lists), as the settings open it. */
    public static android.os.Bundle buildArgs(app.selectuser.UserListType type, String sessionId) {
        return extras.SessionExtras.create(type, sessionId);
    }
}
