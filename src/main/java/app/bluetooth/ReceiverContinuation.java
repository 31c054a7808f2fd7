/*
 * Resumes PacketReceiver.i after a suspension by storing the resumed value, flagging label and
 * re-entering i with itself.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final PacketReceiver this$0;

   public ReceiverContinuation(PacketReceiver receiver, Continuation completion) {
      super(completion);
      this.this$0 = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption for i to detect and clear.
      this.label |= (int)-2147483648;
      return this.this$0.i(this);
   }
}
