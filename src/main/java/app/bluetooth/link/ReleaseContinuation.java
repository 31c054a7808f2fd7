/*
 * Suspension state for PacketEmitter.handlePacket; it holds the emitter, the resumed result and
 * the state label, and resuming re-enters handlePacket with a null packet and this continuation.
 */
package app.bluetooth.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public PacketEmitter L$0;
    public Object result;
    public int label;
    public final PacketEmitter this$0;

    public ReleaseContinuation(PacketEmitter packetEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = packetEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells handlePacket that this is a resumption and that it should reuse this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlePacket(null, this);
    }
}
