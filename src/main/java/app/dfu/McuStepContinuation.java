/*
 * Suspension frame for McuFirmwareUpload.execute that holds its saved values, including a
 * DeviceInfo, between resumptions.
 */
package app.dfu;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import woo.model.DeviceInfo;

public final class McuStepContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public DeviceInfo L$4;
    public long J$0;
    public Object result;
    public int label;
    public final McuFirmwareUpload updater;

    public McuStepContinuation(McuFirmwareUpload mcuFirmwareUpload, Continuation continuation) {
        super(continuation);
        this.updater = mcuFirmwareUpload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is re-entered with a null first argument and
        // this frame; result holds the resumption value.
        this.label |= Integer.MIN_VALUE;
        return this.updater.execute(null, this);
    }
}
