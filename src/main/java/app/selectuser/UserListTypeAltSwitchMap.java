/*
 * Case numbers for switches over UserListType: FOLLOWING is 1, FOLLOWERS 2, SESSION_LIKES (also
 * reached as LIKES) 3, and SEARCH_MENTION 4. SEARCH_FRIENDS keeps 0 and falls to the default case.
 */
package app.selectuser;

public abstract class UserListTypeAltSwitchMap {
    public static final int[] $SwitchMap$app$selectuser$UserListType;

    static {
        // Sized from values(), so each ordinal has a slot.
        int[] iArr = new int[UserListType.values().length];
        try {
            iArr[UserListType.FOLLOWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[UserListType.FOLLOWERS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[UserListType.SESSION_LIKES.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[UserListType.SEARCH_MENTION.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$app$selectuser$UserListType = iArr;
    }
}
