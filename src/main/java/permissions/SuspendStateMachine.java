/*
 * Continuation used when PermissionManager.requestLocation(false, false, ...) suspends. On resume
 * it stores the result, sets the sign bit of stateLabel and calls requestLocation again, passing
 * itself as the continuation.
 */
package permissions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
   public PermissionManager cachedOwner;
   public boolean cachedFlag;
   public boolean cachedFlagTwo;
   public Object cachedResult;
   public int stateLabel;
   public final PermissionManager stateMachine;

   public SuspendStateMachine(PermissionManager manager, Continuation completion) {
      super(completion);
      this.stateMachine = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.cachedResult = result;
      this.stateLabel |= Integer.MIN_VALUE;
      return this.stateMachine.requestLocation(false, false, this);
   }
}
