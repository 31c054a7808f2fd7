/*
 * Keeps the progress of ProcessCoordinator.lock across suspensions, with the lock source, last
 * value and step label in public fields. invokeSuspend stores the resumed result, sets the label's
 * top bit and re-enters lock with a null first argument and this object.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import sync.CoroutineLock;

public final class DatabaseContinuationB extends ContinuationImpl {
   public Object lastValue;
   public CoroutineLock source;
   public Object result;
   public int label;
   public final ProcessCoordinator owner;

   public DatabaseContinuationB(ProcessCoordinator owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.lock(null, this);
   }
}
