/*
 * Stores the suspended state of AppUtils.invokeAllSuspend, including an iterator, a pending value,
 * the result and step label. invokeSuspend records the result, sets the label's top bit and
 * re-enters that static method with the owner, two nulls and this object.
 */
package app.core2;

import app.util.convert.AppUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.Iterator;

public final class SelectUserFragment extends ContinuationImpl {
   public Iterator iterator;
   public int label;
   public Object result;
   public Serializable pending;
   public final AppUtils owner;

   public SelectUserFragment(AppUtils owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return AppUtils.invokeAllSuspend(this.owner, null, null, this);
   }
}
