/*
 * Holds what FlowMapper.emit needs to resume. invokeSuspend saves the result, sets bit 31 and
 * calls emit with null and itself.
 */
package app.bluetooth;

import app.core2.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanFlowContinuation extends ContinuationImpl {
  public Object suspendResult;
  public int stateBits;
  public final FlowMapper flow;

  public ScanFlowContinuation(FlowMapper flow, Continuation continuation) {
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
