/*
 * Holds the suspended state of SelectUserViewModel.loadSessionUser. When resumed, invokeSuspend
 * stores the result and calls that function again with this continuation.
 */
package app.selectuser;

import kotlin.coroutines.Continuation;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectUserLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SelectUserViewModel this$0;

    public SelectUserLoadContinuation(SelectUserViewModel selectUserViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = selectUserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return SelectUserViewModel.loadSessionUser(this.this$0, this);
    }
}
