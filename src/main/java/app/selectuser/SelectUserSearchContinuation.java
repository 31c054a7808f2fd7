/*
 * Suspended state of SelectUserViewModel.filterSelectable. It saves a collection, its iterator,
 * the current element, a string and a state flow, so the work can go on after a suspension.
 * invokeSuspend stores the result and re-enters filterSelectable with this continuation.
 */
package app.selectuser;

import kotlin.coroutines.Continuation;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class SelectUserSearchContinuation extends ContinuationImpl {
    public SelectUserViewModel L$0;
    public Collection L$1;
    public Iterator L$2;
    public Object L$3;
    public String L$4;
    public StateFlow L$5;
    public int label;
    public final SelectUserViewModel this$0;
    public Object work$iv;

    public SelectUserSearchContinuation(SelectUserViewModel selectUserViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = selectUserViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.work$iv = obj;
        // The sign bit on label marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterSelectable(null, this);
    }
}
