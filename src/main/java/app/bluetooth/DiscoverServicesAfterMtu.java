/*
 * One-shot coroutine body that starts GATT service discovery. GattCallback.onMtuChanged launches
 * it on a main-dispatcher scope, so discovery begins only after an MTU change is reported. It
 * never suspends and completes with Unit.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DiscoverServicesAfterMtu extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BluetoothGatt $gatt;

   public DiscoverServicesAfterMtu(BluetoothGatt gatt, Continuation completion) {
      super(2, completion);
      this.$gatt = gatt;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; only the captured gatt is carried into the new instance.
      return (Continuation)(new DiscoverServicesAfterMtu(this.$gatt, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DiscoverServicesAfterMtu)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BluetoothGatt gatt = this.$gatt;
      // A null gatt skips discovery without reporting anything, and the coroutine still completes
      // normally.
      if (gatt != null) {
         gatt.discoverServices();
      }

      return Unit.INSTANCE;
   }
}
