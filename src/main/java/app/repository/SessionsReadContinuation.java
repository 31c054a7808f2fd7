/*
 * Keeps the suspended state of FirmwareUpdater.updateFirmware, storing the resume result and
 * label; on resume it re-enters updateFirmware with this frame and null arguments.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionsReadContinuation extends ContinuationImpl {
    public final FirmwareUpdater updater;
    public Object result;
    public int label;

    public SessionsReadContinuation(final FirmwareUpdater firmwareUpdater, Continuation $completion) {
        super($completion);
        this.updater = firmwareUpdater;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.updater.updateFirmware(null, null, null, this);
    }
}
