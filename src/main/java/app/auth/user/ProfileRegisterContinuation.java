/*
 * Keeps the state of UserAuthenticator.authenticate across suspensions: the owner, a
 * FilterSelection, a UserApi and a String saved in L$0 to L$3, plus the last result and the step
 * label.
 */
package app.auth.user;

import app.model3.FilterSelection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import api.UserApi;

public final class ProfileRegisterContinuation extends ContinuationImpl {
    public UserAuthenticator L$0;
    public FilterSelection L$1;
    public UserApi L$2;
    public String L$3;
    public Object result;
    public int label;
    public final UserAuthenticator owner;

    public ProfileRegisterContinuation(UserAuthenticator userAuthenticator, Continuation continuation) {
        super(continuation);
        this.owner = userAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the following authenticate call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, null, this);
    }
}
