/*
 * Holds two static arrays filled once at class load with the same four int values in the same
 * order.
 */
package app.ui;

public abstract class ThemeAttrs {

    public static final int[] attrs;

    public static final int[] fallbackAttrs;

    static {
        attrs = new int[]{2130904018, 2130904019, 2130904246, 2130904247};
        fallbackAttrs = new int[]{2130904018, 2130904019, 2130904246, 2130904247};
    }
}
