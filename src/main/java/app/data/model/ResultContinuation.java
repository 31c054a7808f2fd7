/*
 * Resume frame that stores a resumed result and re-enters owner.wrap with itself as the
 * continuation.
 */
package app.data.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
  public int savedInt;
  public Object result;
  public int label;
  public final ResultWrapper owner;

  public ResultContinuation(ResultWrapper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label and leaves its lower bits unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.owner.wrap(null, this);
  }
}
