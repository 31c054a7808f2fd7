package app.auth.user;

import account.AccountDetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.UserRepository;

public final class ProfileRegisterContinuation extends ContinuationImpl {
    public UserAuthenticator L$0;
    public AccountDetails L$1;
    public UserRepository L$2;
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
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, null, this);
    }
}
