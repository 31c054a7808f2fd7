/*
 * Keeps the state of UserBatchAuthenticator.authenticateAll across suspensions: the saved owner
 * and list, the last result and the step label.
 */
package app.auth.user;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public UserBatchAuthenticator L$0;
    public List L$1;
    public Object result;
    public int label;
    public final UserBatchAuthenticator owner;

    public ListLoadContinuation(UserBatchAuthenticator userBatchAuthenticator, Continuation continuation) {
        super(continuation);
        this.owner = userBatchAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells authenticateAll that this call resumes the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticateAll(null, this);
    }
}
