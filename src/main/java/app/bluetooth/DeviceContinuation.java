/*
 * Resumes DeviceManager.connectDevice after a suspension. It records the resumed value, flags
 * label and calls connectDevice again with itself.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
   public DeviceManager L$0;
   public ScanDevice L$1;
   public int label;
   public Object result;
   public final DeviceManager this$0;

   public DeviceContinuation(DeviceManager manager, Continuation completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit of label marks this call as a resumption, which connectDevice checks and clears.
      this.label |= (int)-2147483648;
      return this.this$0.connectDevice(null, this);
   }
}
