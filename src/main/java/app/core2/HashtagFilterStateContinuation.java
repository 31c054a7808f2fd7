/*
 * Saves the suspended state of HashtagFilter.readState, with its filter, flag, VersionedState,
 * result and label in public fields. On resumption it records the result, sets the label's top bit
 * and calls readState again through this object.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HashtagFilterStateContinuation extends ContinuationImpl {
   public HashtagFilter lastFilter;
   public Object result;
   public int label;
   public boolean flag;
   public VersionedState state;
   public final HashtagFilter owner;

   public HashtagFilterStateContinuation(HashtagFilter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // The boolean passed on resumption is always false, whatever the flag field holds.
      return HashtagFilter.readState(this.owner, false, this);
   }
}
