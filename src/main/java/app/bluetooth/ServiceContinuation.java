/*
 * Resumes GattSession.watchdog after a suspension by storing the resumed value, flagging label and
 * re-entering watchdog with itself.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
   public GattSession L$0;
   public int label;
   public Object result;
   public final GattSession this$0;

   public ServiceContinuation(GattSession session, Continuation completion) {
      super(completion);
      this.this$0 = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption for watchdog to detect and clear.
      this.label |= (int)-2147483648;
      return this.this$0.watchdog(this);
   }
}
