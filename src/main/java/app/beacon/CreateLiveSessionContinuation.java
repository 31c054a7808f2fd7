/*
 * Kotlin coroutine continuation for LiveSessionCreator.createLiveSession. It carries the label and
 * result, plus sessionList, boardType and sessionKey typed as Spot, BoardType and BoardSetup,
 * between suspension and resumption.
 */
package app.beacon;

import app.model.BoardSetup;
import app.model.Spot;
import com.zalbevio.woo.data.model.BoardType;

public final class CreateLiveSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LiveSessionCreator machine;
    public Spot sessionList;
    public BoardType boardType;
    public BoardSetup sessionKey;
    public int label;
    public Object result;
    public final LiveSessionCreator this$0;

    public CreateLiveSessionContinuation(final LiveSessionCreator liveSessionCreator,
                                         final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = liveSessionCreator;
    }

    // Stores the resumed value and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object result;
        this.result = (result = obj);
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null on resumption, so earlier inputs are reachable only through
        // this object's fields.
        return this.this$0.createLiveSession(null, null, null, null, this);
    }
}
