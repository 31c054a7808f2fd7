package ride.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import store.RideStore;

// Suspended state of RideStore.save.
public final class RideSaveContinuation extends ContinuationImpl {
    public final RideStore owner;

    public int label;

    public Object result;

    public RideSaveContinuation(RideStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, false, false, false, this);
    }
}
