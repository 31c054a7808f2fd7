/*
 * Carries the state of ProcessCoordinator.tryLock across suspensions, namely lock source, flag,
 * result and step label. invokeSuspend stores the resumed result, sets the label's top bit and
 * re-enters tryLock with a null first argument and this continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import sync.CoroutineLock;

public final class DatabaseContinuationC extends ContinuationImpl {
   public boolean flag;
   public CoroutineLock source;
   public Object result;
   public int label;
   public final ProcessCoordinator owner;

   public DatabaseContinuationC(ProcessCoordinator owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.tryLock(null, this);
   }
}
