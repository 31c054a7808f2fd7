/*
 * Holds the state of HashtagFilter.refreshData between suspensions: step label, resumed result,
 * saved filter and savedState. invokeSuspend records the result and re-enters refreshData with
 * this same object.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HashtagFilterContinuation extends ContinuationImpl {
   public int savedState;
   public HashtagFilter lastFilter;
   public Object result;
   public int label;
   public final HashtagFilter owner;

   public HashtagFilterContinuation(HashtagFilter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the top bit keeps the step number in the lower bits while marking the call as a
      // resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshData(this);
   }
}
