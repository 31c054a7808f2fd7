/*
 * Holds the resume state for UserRepository.fetchUser: besides result and label, it has slots for
 * a force flag, a repository and a user.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSyncContinuation extends ContinuationImpl {
    public boolean force;
    public int label;
    public UserRepository repository;
    public Object result;
    public final UserRepository this$0;
    public Object user;

    public UserSyncContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the lower bits hold the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUser(null, false, this);
    }
}
