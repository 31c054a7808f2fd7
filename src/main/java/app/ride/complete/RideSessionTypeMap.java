/*
 * Builds a table from RideSessionType ordinal to a case number from 1 to 6, so a switch can branch
 * on the table value instead of the ordinal. Each entry is set in its own try block. A constant
 * missing at run time leaves its slot at 0 without failing the rest, and unlisted constants also
 * read 0.
 */
package app.ride.complete;

import com.zalbevio.woo.feature.ride.RideSessionType;

public abstract class RideSessionTypeMap {
    public static final int[] $SwitchMap$com$zalbevio$woo$feature$ride$RideSessionType;

    static {
        int[] is = new int[RideSessionType.values().length];
        try {
            is[RideSessionType.Freeride.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RideSessionType.FreeridePlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RideSessionType.BigAirAnalyticsPlus.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RideSessionType.BigAir.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RideSessionType.BigAirAnalytics.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[RideSessionType.Freestyle.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$woo$feature$ride$RideSessionType = is;
    }
}
