/*
 * Holds the i3_2 value made from the key names "nm", "p", "s", "hd" and "d".
 */
package app.lottie;

import io.sentry.i3_2;

public abstract class ShapeNames {

    public static final i3_2 keyNames = i3_2.u("nm", "p", "s", "hd", "d");
}
