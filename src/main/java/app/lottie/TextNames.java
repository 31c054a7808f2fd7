/*
 * Holds two i3_2 values, one made from "a" and one from "fc", "sc", "sw" and "t".
 */
package app.lottie;

import io.sentry.i3_2;

public abstract class TextNames {
        public static final i3_2 animatorNames = i3_2.u("a");
        public static final i3_2 styleNames = i3_2.u("fc", "sc", "sw", "t");
}
