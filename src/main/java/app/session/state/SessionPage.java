package app.session.state;

public enum SessionPage {
    LIST,
    SAVE_DETAILS;

    private static final fn.a_2 ENTRIES = k4.h_2.Y(values());

    public static fn.a_2 getEntries() {
        return ENTRIES;
    }
}
