/*
 * Coroutine continuation for QuiverViewModel.updateQuiver: on resume it stores the result and
 * calls updateQuiver again with itself, so the suspended call carries on.
 */
package quiver;

import com.zalbevio.woo.feature.quiver.QuiverViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuiverLoadContinuation extends ContinuationImpl {
  public int state;
  public QuiverViewModel viewModel;

  public final QuiverViewModel model;

  public Object result;

  public QuiverLoadContinuation(QuiverViewModel quiverViewModel, Continuation Continuation) {
    super(Continuation);
    this.model = quiverViewModel;
  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this call as a resumption, so updateQuiver reuses this object
    // instead of creating a new continuation.
    this.state |= Integer.MIN_VALUE;
    return this.model.updateQuiver(this);
  }
}
