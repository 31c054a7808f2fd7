/*
 * Continuation state for SensorDownloadManager.refreshStatus: when resumed it stores the result,
 * sets the sign bit of labelBits and calls refreshStatus again with itself, so the suspended call
 * carries on from its saved state.
 */
package app.bluetooth.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public int labelBits;
    public final SensorDownloadManager owner;

    public FetchContinuation(SensorDownloadManager sensorDownloadManager, Continuation continuation) {
        super(continuation);
        this.owner = sensorDownloadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshStatus(this);
    }
}
