/*
 * Resumption state for MultiStepCollector.emit. invokeSuspend records the value it is resumed
 * with, sets the sign bit of label, and calls emit again with a null value and this object as the
 * continuation.
 */
package app.feed;

import app.bluetooth.MultiStepCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowEmitContinuation(final MultiStepCollector bleClient, final Continuation $continuation) {
        super($continuation);
        this.collector = bleClient;
    }

    public final MultiStepCollector collector;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Only the sign bit is added; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;

        return this.collector.emit(null, this);
    }
}
