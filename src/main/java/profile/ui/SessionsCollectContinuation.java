/*
 * Continuation used with SessionListMapper.emit. On resume it saves the result, sets only the sign
 * bit of stateFlags, and calls emit again on the same collector with a null value and itself.
 */
package profile.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SessionsCollectContinuation extends ContinuationImpl {
    public Object savedResult;
    public int stateFlags;
    public final SessionListMapper collector;

    public SessionsCollectContinuation(SessionListMapper sessionListMapper, Continuation continuation) {
        super(continuation);
        this.collector = sessionListMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
