/*
 * Builds two lookup tables when the class loads. Each table turns an enum ordinal into a fixed
 * number that switch statements can branch on, and unlisted constants stay 0.
 */
package app.configuresession.callbacks;

import com.zalbevio.woo.feature.ride.RideSessionType;

import woo.model.DeviceModel;

// Ordinal lookup tables used by switch statements over RideSessionType and SportType
public abstract class RideSessionTypeOrdinals {
    /**
     * Indexed by RideSessionType ordinal: BigAir 1, BigAirAnalytics 2, BigAirAnalyticsPlus 3,
     * Freestyle 4, Freeride 5, FreeridePlus 6. The click listener's session-type info mapping
     * depends on these numbers, so the two must change together.
     */
    public static final int[] $SwitchMap$com$zalbevio$woo$feature$ride$RideSessionType;
    /**
     * Sized and indexed by DeviceModel ordinals: BigAir 1, Freestyle 2, Wake 3, Snow 4.
     */
    public static final int[] $SwitchMap$sports$SportType;

    static {
        int[] ordinals = new int[RideSessionType.values().length];
        // Each entry sits in its own try, so a constant absent at run time leaves only its own
        // slot at 0 and class loading still succeeds.
        try {
            ordinals[RideSessionType.BigAir.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[RideSessionType.BigAirAnalytics.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[RideSessionType.BigAirAnalyticsPlus.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[RideSessionType.Freestyle.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[RideSessionType.Freeride.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[RideSessionType.FreeridePlus.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$zalbevio$woo$feature$ride$RideSessionType = ordinals;
        int[] sportOrdinals = new int[DeviceModel.values().length];
        try {
            sportOrdinals[DeviceModel.BigAir.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            sportOrdinals[DeviceModel.Freestyle.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            sportOrdinals[DeviceModel.Wake.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            sportOrdinals[DeviceModel.Snow.ordinal()] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$sports$SportType = sportOrdinals;
    }
}
