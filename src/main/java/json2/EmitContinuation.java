package json2;

import cn.Continuation;
import en.ContinuationImpl;

/**
 * Suspension state for JsonEmitter.emit: it keeps the emitter and value saved across a suspension.
 * On resume, it records the result and sets the high bit of label. It then calls emit again with a
 * null value, so the saved fields must carry the real state.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public JsonEmitter savedEmitter;
    public Object savedValue;

    public int label;
    public final JsonEmitter emitter;

    public EmitContinuation(JsonEmitter jsonEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = jsonEmitter;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
