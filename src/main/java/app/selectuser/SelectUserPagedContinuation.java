/*
 * Suspended state of SelectUserViewModel.filterUsers. The I$ and L$ fields keep its ints, the view
 * model, a list and a partly built ArrayList across a suspension. invokeSuspend stores the result
 * and re-enters filterUsers with this continuation.
 */
package app.selectuser;

import kotlin.coroutines.Continuation;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class SelectUserPagedContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public SelectUserViewModel L$0;
    public List L$1;
    public ArrayList L$2;
    public int label;
    public final SelectUserViewModel this$0;
    public Object work$iv;

    public SelectUserPagedContinuation(SelectUserViewModel selectUserViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = selectUserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.work$iv = obj;
        // Setting the sign bit of label marks this call as a resume of the saved state.
        this.label |= Integer.MIN_VALUE;
        return SelectUserViewModel.filterUsers(this.this$0, 0, null, this);
    }
}
