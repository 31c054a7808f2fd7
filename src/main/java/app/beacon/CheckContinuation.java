/*
 * Kotlin coroutine continuation for BeaconExpiryChecker.checkAndClear. It carries the label, the
 * last result and the machine and account fields between a suspension and its resumption, and
 * invokeSuspend passes this same object back into checkAndClear.
 */
package app.beacon;

import app.model.Beacon;

public final class CheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BeaconExpiryChecker machine;
    public Beacon account;
    public int label;
    public Object result;
    public final BeaconExpiryChecker this$0;

    public CheckContinuation(final BeaconExpiryChecker beaconexpirychecker,
                             final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = beaconexpirychecker;
    }

    // Stores the resumed value and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object result;
        this.result = (result = obj);
        // ORing in the sign bit flags the label while its low bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAndClear(this);
    }
}
