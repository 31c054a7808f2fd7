/*
 * Holds the state for HashtagFilter.filter while it is suspended. When resumed it stores the
 * result, sets the sign bit of label so filter can tell a resumption from a new call, and calls
 * filter again with this frame.
 */
package app.core2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResultContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public int label;
    public final HashtagFilter outer;
    public Object result;

    public ResultContinuation(HashtagFilter hashtagFilter, Continuation continuation) {
        super(continuation);
        this.outer = hashtagFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.filter(null, false, this);
    }
}
