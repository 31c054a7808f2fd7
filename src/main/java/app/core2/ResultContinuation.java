package app.core2;

import continuations.SuspendCallback;
import coroutinebase.ResumableStep;
import jvmsupport.MutableRef;

public final class ResultContinuation extends ResumableStep {
    public MutableRef L$0;
    public int label;
    public final HashtagFilter outer;
    public Object result;

    public ResultContinuation(HashtagFilter hashtagFilter, SuspendCallback continuation) {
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
