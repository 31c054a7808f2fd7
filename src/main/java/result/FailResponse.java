/*
 * Describes a response that failed with an Exception. Identity, equality, hashing and the toString
 * text all derive from that exception alone.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

public final class FailResponse extends Response
{
    public final Exception exception;

    public FailResponse(Exception exc)
    {
        // No null check is applied here, unlike the responses that take a status.
        this.exception = exc;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FailResponse))
        {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((FailResponse) obj).exception);
    }

    public final int hashCode()
    {
        return this.exception.hashCode();
    }

    public final String toString()
    {
        return "Fail(exception=" + this.exception + ")";
    }
}
