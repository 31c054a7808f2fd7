/*
 * Resumes DeviceManager.discoverAndConnect after it suspends. It stores the value it was resumed
 * with, flags label, and then calls discoverAndConnect again with itself as the continuation.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
   public int I$0;
   public DeviceManager L$0;
   public String L$1;
   public int label;
   public Object result;
   public final DeviceManager this$0;

   public ConnectContinuation(DeviceManager manager, Continuation completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label. This is the Kotlin coroutine marker that the suspend function
      // tests and clears to tell a resumption from a first call.
      this.label |= (int)-2147483648;
      return this.this$0.discoverAndConnect(null, 0, this);
   }
}
