/*
 * Describes an outcome that holds the Exception that ended the operation. Equality goes through
 * Checks.areEqual on the exception. hashCode and toString delegate to it.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public final class FailResult extends Result
{
    public final Exception exception;

    public FailResult(Exception exc)
    {
        // The constructor does no null check, unlike the status-based results.
        this.exception = exc;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FailResult))
        {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((FailResult) obj).exception);
    }

    public final int hashCode()
    {
        // Uses the exception's own hash, matching the equality rule above.
        return this.exception.hashCode();
    }

    public final String toString()
    {
        return "Fail(exception=" + this.exception + ")";
    }
}
