/*
 * Maps AuthScreen ordinals to switch case numbers: REGISTER becomes 1, RECOVER_PASSWORD becomes 2,
 * and every other screen stays 0.
 */
package app.woo.base;

public abstract class AuthRegisterRecoverSwitchMap {
    public static final int[] $SwitchMap$auth$AuthScreen;

    static {
        // The array is sized by values(), so every ordinal has a slot, including the ones this
        // class leaves unmapped.
        int[] array = new int[AuthScreen.values().length];
        try {
            array[AuthScreen.REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            array[AuthScreen.RECOVER_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$auth$AuthScreen = array;
    }

}
