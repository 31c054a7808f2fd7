/*
 * Continuation object for SuspendOwner.writeBytes. It holds the owner, the last resumed result, a
 * label, and byte array, offset, length and scratch fields that writeBytes can use across
 * suspensions. On resume, invokeSuspend records the result and calls writeBytes again with a null
 * array and itself.
 */
package suspend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"NullableProblems", "VariableName"})
public final class BytesContinuation extends ContinuationImpl {

  public BytesContinuation(@NonNull SuspendOwner _this, Continuation completion) {
    super(completion);
    this._this = _this;
  }

  public final @NonNull SuspendOwner _this;

  // Holds the value passed to invokeSuspend.
  public Object result;

  public int label;

  @Nullable
  @Override
  public final Object invokeSuspend(@NonNull Object $result) {
    result = $result;
    // Sign bit marks this call as a resumption of the suspended call.
    label |= Integer.MIN_VALUE;
    // The null array is passed because the call is given this object, which carries the saved
    // fields.
    return _this.writeBytes(null, this);
  }

  public int length;

  public int offset;

  public byte[] bytes;

  public SuspendOwner scratch;
}
