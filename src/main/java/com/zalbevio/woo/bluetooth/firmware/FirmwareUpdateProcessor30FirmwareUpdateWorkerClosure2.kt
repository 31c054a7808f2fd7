/*
 * Supplies a new FirmwareUpdateWorker3_0 instance on every invocation.
 */
package com.zalbevio.woo.bluetooth.firmware

object FirmwareUpdateProcessor30FirmwareUpdateWorkerClosure2 : () -> FirmwareUpdateWorker3_0 {
    override fun invoke() = FirmwareUpdateWorker3_0()
}
