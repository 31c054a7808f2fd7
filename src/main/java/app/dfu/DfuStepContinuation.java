/*
 * Suspension frame for BootloaderDfuTask.execute. Its L$, J$ and I$ fields hold values for that
 * method across resumptions, and label records where it stopped. invokeSuspend stores the
 * delivered result, sets label's sign bit and re-enters execute with this frame.
 */
package app.dfu;

import app.bluetooth.DiscoveryRecord;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class DfuStepContinuation extends ContinuationImpl {
    public BootloaderDfuTask L$0;
    public Function1 L$1;
    public Object L$2;
    public Object L$3;
    public DiscoveryRecord L$4;
    public long J$0;
    public long J$1;
    public int I$0;
    public Object result;
    public int label;
    public final BootloaderDfuTask outerUpdater;

    public DfuStepContinuation(BootloaderDfuTask bootloaderDfuTask, Continuation continuation) {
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
