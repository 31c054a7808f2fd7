/*
 * Maps WooHardwareVersion ordinals to case numbers 1 to 7 for a switch that lists WOO_4_0 first
 * and also handles WOO_4_0_BETA.
 */
package app.ui.holder;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;

public abstract class HardwareBetaVersionMap {
    public static final int[] $SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion;

    static {
        // The array is sized to all constants, so any version not assigned below keeps 0, which
        // matches no case.
        int[] map = new int[WooHardwareVersion.values().length];
        // NoSuchFieldError is caught per entry, so a constant absent at runtime leaves only its
        // own slot unset.
        try {
            map[WooHardwareVersion.WOO_4_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WooHardwareVersion.WOO_1_0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WooHardwareVersion.WOO_2_0.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WooHardwareVersion.WOO_2_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[WooHardwareVersion.WOO_3_0.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[WooHardwareVersion.WOO_3_1.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[WooHardwareVersion.WOO_4_0_BETA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion = map;
    }
}
