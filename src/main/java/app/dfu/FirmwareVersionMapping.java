/*
 * Static table that turns each hardware version constant's ordinal into a fixed case number from 1
 * to 7. This lets switches on the version work without depending on the enum's declaration order.
 */
package app.dfu;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;

public abstract class FirmwareVersionMapping {
    public static final int[] $SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion;

    static {
        int[] mapping = new int[WooHardwareVersion.values().length];
        // Each entry sits in its own try. A constant missing from the enum at run time throws
        // NoSuchFieldError and is skipped, leaving its slot at 0 while the other slots still fill
        // in.
        try {
            mapping[WooHardwareVersion.WOO_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WooHardwareVersion.WOO_2_0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WooHardwareVersion.WOO_2_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WooHardwareVersion.WOO_3_0.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WooHardwareVersion.WOO_3_1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WooHardwareVersion.WOO_4_0_BETA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WooHardwareVersion.WOO_4_0.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalbevio$bluetooth$bluetooth$model$WooHardwareVersion = mapping;
    }
}
