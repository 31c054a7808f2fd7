/*
 * Rejects a jump as kite air from its G-force G, height H and airtime A. A jump fails when any of
 * six linear, quadratic or fixed bounds holds, and isValidKiteAir is the negation of that check.
 * wakeInvalidJump is a separate bound that the combined check does not call.
 */
package com.zalbevio.woo.bluetooth.java.util;

public class AirFilter {

    public static boolean applyInvalidKiteAirFilters(double G, double H, double A) {
        return  isFlatJump(H, A) ||
                isFreeFallingInBigAir(H, A) ||
                isHeightAtOrAbove35(H) ||
                gFilter(G, H, A) ||
                lowGForce(G, H, A) ||
                lowAirtime(A, H);
    }

    public static boolean isValidKiteAir(float G, float H, float A) {
        return !applyInvalidKiteAirFilters(G, H, A);
    }

    public static boolean gFilter(double G, double H, double A) {
        // A G of exactly 0 never triggers this test, even with large H or A.
        return ((G != 0.0 && G < 1.0) && (H > 10 || A > 5));
    }

    public static boolean isFlatJump(double H, double A) {
        // E.g. A = 10 gives a bound of 8, so H = 7 counts as flat.
        return H < (1.1 * A - 3);
    }

    public static boolean lowAirtime(double A, double H) {
        return A < 0.291721 * H - 0.436875;
    }

    public static boolean lowGForce(double G, double H, double A) {
        return (H > 10.0 && G < (0.11749 * H - 0.08021));
    }

    public static boolean isHeightAtOrAbove35(double H) {
        return H >= 35.0;
    }

    public static boolean isFreeFallingInBigAir(double H, double A) {
        // E.g. A = 2 gives 1.22625 * 4 - 1 = 3.905, so H = 8 is flagged because it also exceeds 7.
        return (H > 7.0 && H > (1.22625 * Math.pow(A, 2.0) - 1.0));
    }

    public static boolean wakeInvalidJump(double G, double H) {
        return (G < (2.3 * H - 2.5));
    }
}
