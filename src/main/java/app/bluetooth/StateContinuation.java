/*
 * Carries the resume state for CharacteristicWriter.writeLoop, which gets this object back each
 * time the suspended loop continues.
 */
package app.bluetooth;

import cn.d_2;
import en.c_2;

public final class StateContinuation extends c_2 {
  public CharacteristicWriter runner;
  public Object suspendResult;
  public int stateBits;
  public final CharacteristicWriter connector;

  public StateContinuation(CharacteristicWriter connector, d_2 continuation) {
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
