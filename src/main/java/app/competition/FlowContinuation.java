/*
 * Holds the suspended state of DraftViewModel.loadDraftSetup, whose only argument is its
 * continuation. The state and flow fields let the call keep an object and a MutableStateFlow
 * across suspension, and invokeSuspend resumes the call with this object.
 */
package app.competition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object state;
    public kotlinx.coroutines.flow.MutableStateFlow flow;
    public Object result;
    public int label;
    public final DraftViewModel gateway;

    public FlowContinuation(DraftViewModel gateway, Continuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return gateway.loadDraftSetup(this);
    }
}
