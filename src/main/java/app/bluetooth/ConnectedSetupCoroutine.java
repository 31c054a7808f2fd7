/*
 * Coroutine body that starts per-connection background work for a GattSession. It keeps the
 * CoroutineScope it is created with, then launches four child coroutines in that scope, each given
 * the same session. Because they share the scope, they run concurrently and are cancelled together
 * with it. invokeSuspend never suspends itself; it returns the Job of the last launch.
 */
package app.bluetooth;

import app.core.Checks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ConnectedSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GattSession $connection;
   public Object L$0;

   public ConnectedSetupCoroutine(GattSession connection, Continuation completion) {
      super(2, completion);
      this.$connection = connection;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ConnectedSetupCoroutine coroutine = new ConnectedSetupCoroutine(this.$connection, completion);
      // The scope argument is kept in L$0 so invokeSuspend can launch the children into it.
      coroutine.L$0 = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh instance bound to the given scope before running it, so one
      // instance is not reused across runs.
      return ((ConnectedSetupCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      // These launches are not awaited. The four children start in order but then proceed
      // independently, and invokeSuspend returns right after the last one is launched.
      Checks.launch$default(scope, null, null, new AwaitConnectionCoroutine(this.$connection, null), 3);
      Checks.launch$default(scope, null, null, new AwaitStateCoroutine(this.$connection, null), 3);
      Checks.launch$default(scope, null, null, new WatchdogLaunchContinuation(this.$connection, null), 3);
      return Checks.launch$default(scope, null, null, new StateCollectContinuation(this.$connection, null), 3);
   }

   /**
    * Convenience constructor with no completion, for use as a launch block whose completion is
    * supplied later through create.
    */
   public ConnectedSetupCoroutine(GattSession connection) {
      this(connection, null);
   }
}
