/*
 * Gives each AuthScreen constant a switch case number in declaration order, from LOGIN as 1 to
 * MAIN as 4, built once when the class loads.
 */
package app.woo.base;

public abstract class AuthScreenSwitchMap {
    public static final int[] $SwitchMap$auth$AuthScreen;

    static {
        int[] array = new int[AuthScreen.values().length];
        // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
        try {
            array[AuthScreen.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            array[AuthScreen.REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            array[AuthScreen.RECOVER_PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            array[AuthScreen.MAIN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$auth$AuthScreen = array;
    }

}
