package app.selectuser;

import fn.a_2;

import kotlin.enums.EnumEntriesKt;

public enum UserListType {
    FOLLOWING,
    FOLLOWERS,
    SEARCH_FRIENDS,
    SEARCH_MENTION,
    SESSION_LIKES,
    ;

    private static final a_2 entries = EnumEntriesKt.enumEntries(values());

    public static a_2 getEntries() {
        return entries;
    }
}
