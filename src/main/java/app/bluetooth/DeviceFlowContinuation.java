/*
 * Resume state for FlowMapper.emit. When resumed, it stores the result, sets bit 31 of stateBits
 * and calls emit again with a null value and itself.
 */
package app.bluetooth;

import app.core2.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceFlowContinuation extends ContinuationImpl {
  public Object suspendResult;
  public int stateBits;
  public final FlowMapper flow;

  public DeviceFlowContinuation(FlowMapper flow, Continuation continuation) {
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
