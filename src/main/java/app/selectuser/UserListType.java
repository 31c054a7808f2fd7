package app.selectuser;

import fn.a_2;

import k4.h_2;

public enum UserListType {
    FOLLOWING,
    FOLLOWERS,
    SEARCH_FRIENDS,
    SEARCH_MENTION,
    SESSION_LIKES,
    ;

    private static final a_2 entries = h_2.Y(values());

    public static a_2 getEntries() {
        return entries;
    }
}
