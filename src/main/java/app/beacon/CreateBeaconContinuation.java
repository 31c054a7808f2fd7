/*
 * Kotlin coroutine continuation for BeaconCreator.createBeacon that carries the label, result,
 * machine and sessions between suspension and resumption.
 */
package app.beacon;

public final class CreateBeaconContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BeaconCreator machine;
    public Object sessions;
    public int label;
    public Object result;
    public final BeaconCreator this$0;

    public CreateBeaconContinuation(final BeaconCreator beaconCreator, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = beaconCreator;
    }

    // Stores the resumed value and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object result;
        this.result = (result = obj);
        this.label |= Integer.MIN_VALUE;
        // The argument is passed as null here, so earlier inputs are reachable only through this
        // object's fields.
        return this.this$0.createBeacon(null, this);
    }
}
