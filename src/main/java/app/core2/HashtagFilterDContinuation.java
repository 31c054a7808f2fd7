/*
 * Keeps the state of HashtagFilter.readDataOrRecover across suspensions. This covers a
 * ObjectRef, pending and snapshot values, a key, a flag and an attempt counter. invokeSuspend
 * records the result, sets the label's top bit and re-enters readDataOrRecover with false and this
 * continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class HashtagFilterDContinuation extends ContinuationImpl {
   public ObjectRef holder;
   public Object pending;
   public Object snapshot;
   public int label;
   public Object result;
   public Serializable key;
   public boolean flag;
   public int attempt;
   public final HashtagFilter owner;

   public HashtagFilterDContinuation(HashtagFilter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return HashtagFilter.readDataOrRecover(this.owner, false, this);
   }
}
