/*
 * Holds the resume state for FilterPreferences.resetDeviceSelection: result, label and an extra
 * FilterPreferences slot that persist while that method is suspended.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public int label;
    public FilterPreferences preferences;
    public Object result;
    public final FilterPreferences this$0;

    public LoadContinuation2(FilterPreferences filterPreferences, Continuation continuation) {
        super(continuation);
        this.this$0 = filterPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the lower bits hold the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetDeviceSelection(this);
    }
}
