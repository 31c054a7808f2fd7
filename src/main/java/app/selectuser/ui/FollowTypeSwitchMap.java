/*
 * Filled once in the static initializer; any ordinal not listed keeps the default 0.
 */
package app.selectuser.ui;

import app.selectuser.UserListType;

// Maps UserListType ordinals to switch case indices.
public abstract class FollowTypeSwitchMap {

    public static final int[] $SwitchMap$app$selectuser$UserListType;

    static {
        int[] map = new int[UserListType.values().length];
        // Each store is caught on its own, so a constant absent from the enum at run time leaves
        // its slot at 0 instead of failing class loading.
        try {
            map[UserListType.FOLLOWERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserListType.FOLLOWING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserListType.SESSION_LIKES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selectuser$UserListType = map;
    }
}
