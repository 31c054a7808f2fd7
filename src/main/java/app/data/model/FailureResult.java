/*
 * A ResultWrapper wrapping a required exception, with equality and hash delegated to that
 * exception.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult extends ResultWrapper {
  public final Exception exception;

  public FailureResult(Exception exception) {
    super();
    Intrinsics.checkNotNullParameter(exception, "exception");
    this.exception = exception;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FailureResult)) {
      return false;
    }
    // Exceptions that keep Object's equals compare by identity, so two failures built from
    // distinct but identical-looking exceptions are unequal.
    return Intrinsics.areEqual(exception, ((FailureResult) other).exception);
  }

  @Override
  public int hashCode() {
    return exception.hashCode();
  }

  @Override
  public String toString() {
    return "Fail(exception=" + exception + ")";
  }
}
