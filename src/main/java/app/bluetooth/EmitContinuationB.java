/*
 * Resumes FlowMapper.emit after a suspension by storing the resumed value, flagging label and
 * re-entering emit with itself.
 */
package app.bluetooth;

import app.core2.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowMapper this$0;

   public EmitContinuationB(FlowMapper mapper, Continuation completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, which emit checks and clears before continuing.
      this.label |= (int)-2147483648;
      return this.this$0.emit(null, this);
   }
}
