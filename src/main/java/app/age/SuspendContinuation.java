/*
 * Holds the suspended state of AgeVerifier.verifyAge, so that a resumed call can re-enter that
 * method with the stored result.
 */
package app.age;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public AgeVerifier delegate;
    public int label;
    public final AgeVerifier owner;
    public Object result;

    public SuspendContinuation(AgeVerifier ageVerifier, Continuation completion) {
        super(completion);
        this.owner = ageVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resumption, then passes this continuation back into
        // verifyAge.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyAge(this);
    }
}
