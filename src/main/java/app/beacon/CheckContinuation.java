package app.beacon;

import app.model.Beacon;

public final class CheckContinuation extends en.c_2 {
    public BeaconExpiryChecker machine;
    public Beacon account;
    public int label;
    public Object result;
    public final BeaconExpiryChecker this$0;

    public CheckContinuation(final BeaconExpiryChecker beaconexpirychecker,
                             final cn.d_2 continuation) {
        super(continuation);
        this.this$0 = beaconexpirychecker;
    }

    // Stores the resumed value and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object result;
        this.result = (result = obj);
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAndClear(this);
    }
}
