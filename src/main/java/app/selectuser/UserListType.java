package app.selectuser;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UserListType {
    FOLLOWING,
    FOLLOWERS,
    SEARCH_FRIENDS,
    SEARCH_MENTION,
    SESSION_LIKES,
    ;

    /** The likers of a session, under the name the user list's search gives them. */
    public static final UserListType LIKES = SESSION_LIKES;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
