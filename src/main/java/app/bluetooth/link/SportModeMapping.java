/*
 * Lookup table from each DeviceModel ordinal to a case number: BigAir 1, Freestyle 2, Wake 3, Snow
 * 4. Any other model keeps the array default of 0.
 */
package app.bluetooth.link;

import woo.model.DeviceModel;

public abstract class SportModeMapping {

    public static final int[] $SwitchMap$woo$model$DeviceModel;

    static {
        int[] map = new int[DeviceModel.values().length];
        // Each entry has its own try, so a constant missing from DeviceModel at run time skips
        // only that entry and leaves it at 0.
        try {
            map[DeviceModel.BigAir.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceModel.Freestyle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceModel.Wake.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeviceModel.Snow.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$woo$model$DeviceModel = map;
    }
}
