/*
 * Resume state for a FlowMapper emit call. On resumption it records the result, sets bit 31 and
 * re-enters emit with null and this object.
 */
package app.bluetooth;

import app.core2.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GattFlowContinuation extends ContinuationImpl {
  public Object suspendResult;
  public int stateBits;
  public final FlowMapper flow;

  public GattFlowContinuation(FlowMapper flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    suspendResult = result;
    stateBits |= 0x80000000;
    return flow.emit(null, this);
  }
}
