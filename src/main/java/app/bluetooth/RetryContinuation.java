/*
 * Holds the resume state for QueueDrainCollector.drainQueue and, when resumed, passes the result
 * back into that same method.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
  public QueueDrainCollector runner;
  public byte[] buffer;
  public Object suspendResult;
  public int stateBits;
  public final QueueDrainCollector connector;

  public RetryContinuation(QueueDrainCollector connector, Continuation continuation) {
    super(continuation);
    this.connector = connector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    suspendResult = result;
    // Bit 31 is set after the result is stored and before drainQueue is re-entered with false and
    // this object.
    stateBits |= 0x80000000;
    return connector.drainQueue(false, this);
  }
}
