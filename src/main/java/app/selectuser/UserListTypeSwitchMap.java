/*
 * Single-case switch map over UserListType: SESSION_LIKES maps to 1, and every other type stays 0
 * and takes the default branch.
 */
package app.selectuser;

public abstract class UserListTypeSwitchMap {
    public static final int[] $SwitchMap$app$selectuser$UserListType;

    static {
        int[] iArr = new int[UserListType.values().length];
        try {
            iArr[UserListType.SESSION_LIKES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$selectuser$UserListType = iArr;
    }
}
