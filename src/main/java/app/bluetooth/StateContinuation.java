/*
 * Carries the resume state for CharacteristicWriter.writeLoop, which gets this object back each
 * time the suspended loop continues.
 */
package app.bluetooth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
  public CharacteristicWriter runner;
  public Object suspendResult;
  public int stateBits;
  public final CharacteristicWriter connector;

  public StateContinuation(CharacteristicWriter connector, Continuation continuation) {
    super(continuation);
    this.connector = connector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    suspendResult = result;
    // Bit 31 is set after the result is stored and before writeLoop is called again.
    stateBits |= 0x80000000;
    return connector.writeLoop(this);
  }
}
