/*
 * Holds the suspended state of LeaderboardFilterListener.runIfNeeded, with the step label, resumed
 * result and last listener. invokeSuspend stores the result, sets the label's top bit and
 * re-enters runIfNeeded with this continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LeaderboardFilterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public LeaderboardFilterListener lastListener;
    public final LeaderboardFilterListener owner;

    public LeaderboardFilterContinuation(LeaderboardFilterListener owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runIfNeeded(this);
    }
}
