/*
 * Builds an int table once, when the class loads, indexed by SessionKind ordinal: BigAir,
 * Freestyle, Wake and Snow map to 1 through 4, and any other constant stays 0.
 */
package app.model;

import session.SessionKind;

// Ordinal lookup table for switch statements over SessionKind
public abstract class SessionSwitchMap {

    public static final int[] $SwitchMap$session$SessionKind;

    static {
        int[] map = new int[SessionKind.values().length];
        // Each entry sits in its own try, so a constant missing from SessionKind at run time
        // throws NoSuchFieldError and leaves only its own slot at 0.
        try {
            map[SessionKind.BigAir.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SessionKind.Freestyle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SessionKind.Wake.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SessionKind.Snow.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$session$SessionKind = map;
    }
}
