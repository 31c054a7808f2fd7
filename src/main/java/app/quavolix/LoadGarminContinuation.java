/*
 * The continuation frame for ListSessionsViewModel.fetchGarminData. On resume it stores the
 * incoming result, sets the sign bit of label, and calls fetchGarminData again with itself as the
 * continuation. label and L$0 hold that call's saved progress between suspensions.
 */
package app.quavolix;

import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadGarminContinuation extends ContinuationImpl {
  public ListSessionsViewModel L$0;
  public int label;
  public Object result;
  public final ListSessionsViewModel this$0;

  public LoadGarminContinuation(ListSessionsViewModel listSessionsViewModel, Continuation continuation) {
    super(continuation);
    this.this$0 = listSessionsViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object fetchGarminData;
    this.result = obj;
    // The sign bit set here is what the callee can check to tell a resumed frame apart from a
    // fresh call.
    this.label |= Integer.MIN_VALUE;
    ListSessionsViewModel listSessionsViewModel = this.this$0;
    fetchGarminData = listSessionsViewModel.fetchGarminData(this);
    return fetchGarminData;
  }
}
