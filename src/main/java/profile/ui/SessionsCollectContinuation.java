package profile.ui;

import continuations.ContinuationBase;
import coroutine.CoroutineContinuation;

public final class SessionsCollectContinuation extends ContinuationBase {
    public Object savedResult;
    public int stateFlags;
    public final SessionListMapper collector;

    public SessionsCollectContinuation(SessionListMapper sessionListMapper, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = sessionListMapper;
    }

    @Override // continuations.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
