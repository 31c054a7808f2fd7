/*
 * Builds a table that turns a PermissionType's ordinal into a small fixed number.
 */
package app.configuresession.callbacks;

import permissions.PermissionType;

// Ordinal lookup table used by switch statements over PermissionType
public abstract class PermissionTypeOrdinals {
    /**
     * LOCATION maps to 1 and BLUETOOTH to 2; every other slot stays 0. A constant missing at run
     * time also leaves its slot at 0 instead of failing.
     */
    public static final int[] $SwitchMap$permissions$PermissionType;

    static {
        int[] ordinals = new int[PermissionType.values().length];
        try {
            ordinals[PermissionType.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[PermissionType.BLUETOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$permissions$PermissionType = ordinals;
    }
}
