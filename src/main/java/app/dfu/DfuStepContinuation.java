/*
 * Suspension frame for BootloaderDfuTask.execute. Its L$, J$ and I$ fields hold values for that
 * method across resumptions, and label records where it stopped. invokeSuspend stores the
 * delivered result, sets label's sign bit and re-enters execute with this frame.
 */
package app.dfu;

import app.bluetooth.DiscoveryRecord;

import app.coroutines.Resumable;

import app.frames.SuspendFrame;

import app.functions.Callback;

public final class DfuStepContinuation extends SuspendFrame {
    public BootloaderDfuTask L$0;
    public Callback L$1;
    public Object L$2;
    public Object L$3;
    public DiscoveryRecord L$4;
    public long J$0;
    public long J$1;
    public int I$0;
    public Object result;
    public int label;
    public final BootloaderDfuTask outerUpdater;

    public DfuStepContinuation(BootloaderDfuTask bootloaderDfuTask, Resumable continuation) {
        super(continuation);
        this.outerUpdater = bootloaderDfuTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outerUpdater.execute(null, this);
    }
}
