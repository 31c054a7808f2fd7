/*
 * Keeps only the step label and last result of UserLookup.fetchUser across suspensions. Unlike the
 * other continuations, it saves no locals.
 */
package app.auth.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserLookup owner;

    public ProfileStatusContinuation(UserLookup userLookup, Continuation continuation) {
        super(continuation);
        this.owner = userLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the fetchUser re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUser(null, this);
    }
}
