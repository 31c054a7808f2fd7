/*
 * Kotlin coroutine continuation for BeaconRefresher.refresh. It keeps the label and result across
 * suspensions, and invokeSuspend records the resumed value, flags the label and calls refresh with
 * itself.
 */
package app.beacon;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object machine;
    public Object result;
    public int label;
    public final BeaconRefresher this$0;

    public RefreshContinuation(final BeaconRefresher beaconRefresher, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = beaconRefresher;
    }

    // Stores the resumed value and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
