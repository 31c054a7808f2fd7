package app.age;

import continuation.ContinuationBase;

import coroutine.Completion;

public final class SuspendContinuation extends ContinuationBase {
    public AgeVerifier delegate;
    public int label;
    public final AgeVerifier owner;
    public Object result;

    public SuspendContinuation(AgeVerifier ageVerifier, Completion completion) {
        super(completion);
        this.owner = ageVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyDob(this);
    }
}
