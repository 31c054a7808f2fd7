/*
 * Holds the i3_2 value made from the key names "s", "e", "o", "nm", "m" and "hd".
 */
package app.lottie;

import io.sentry.i3_2;

public abstract class MaskNames {

    public static final i3_2 keyNames = i3_2.u("s", "e", "o", "nm", "m", "hd");
}
