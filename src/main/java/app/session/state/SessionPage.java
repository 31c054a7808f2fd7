package app.session.state;

import kotlin.enums.EnumEntriesKt;

public enum SessionPage {
    LIST,
    SAVE_DETAILS;

    private static final fn.a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    public static fn.a_2 getEntries() {
        return ENTRIES;
    }
}
