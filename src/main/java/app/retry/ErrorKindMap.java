/*
 * Maps w5.f_2 ordinals to switch case numbers, Transient to 1 and Throttling to 2; a constant
 * missing at run time leaves its slot 0.
 */
package app.retry;

@SuppressWarnings("unused")
public abstract class ErrorKindMap {
    public static final int[] $SwitchMap$w5$f_2;

    static {
        int[] ordinals = new int[w5.f_2.values().length];
        try {
            ordinals[w5.f_2.Transient.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[w5.f_2.Throttling.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$w5$f_2 = ordinals;
    }
}
