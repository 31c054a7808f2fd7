/*
 * Resumes DiscoveryManager.discoverDevice after a suspension by storing the resumed value,
 * flagging label and re-entering discoverDevice with itself.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
   /**
    * Holds an ObjectRef that is kept in this continuation between the suspension and the
    * resumption.
    */
   public ObjectRef L$0;
   public int label;
   public Object result;
   public final DiscoveryManager this$0;

   public ScanContinuation(DiscoveryManager manager, Continuation completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption for discoverDevice.
      this.label |= (int)-2147483648;
      return this.this$0.discoverDevice(null, this);
   }
}
