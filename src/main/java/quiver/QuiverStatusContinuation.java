/*
 * Coroutine continuation for QuiverViewModel.updateStatus: on resume it stores the result and
 * calls updateStatus again with itself, passing null for the other two arguments.
 */
package quiver;

import com.zalbevio.woo.data.model.enums.QuiverStatus;
import com.zalbevio.woo.feature.quiver.QuiverViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuiverStatusContinuation extends ContinuationImpl {
  public int label;
  public int state;
  public QuiverStatus status;
  public QuiverViewModel viewModel;

  public final QuiverViewModel model;

  public Object result;

  public QuiverStatusContinuation(QuiverViewModel quiverViewModel, Continuation Continuation) {
    super(Continuation);
    this.model = quiverViewModel;
  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Here the sign bit goes on label rather than state, marking this call as a resumption so
    // updateStatus picks up this continuation instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return this.model.updateStatus(null, null, this);
  }
}
