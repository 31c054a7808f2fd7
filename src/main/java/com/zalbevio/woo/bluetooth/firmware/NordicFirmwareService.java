/*
 * Extends the Nordic DFU library's update service, returning no notification target class and
 * turning debug mode off.
 */
package com.zalbevio.woo.bluetooth.firmware;

import no.nordicsemi.android.dfu.DfuBaseService;

public class NordicFirmwareService extends DfuBaseService {

    @Override
    public final Class getNotificationTarget() {
        return null;
    }

    @Override
    public final boolean isDebug() {
        return false;
    }
}
