/*
 * Describes a successful response that carries only a status, which must be non-null. Two
 * instances are equal exactly when their statuses are equal, and the hash is the status hash.
 */
package result;

import ql.Status;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResponse extends Response
{
    public final Status status;

    public SuccessResponse(Status status)
    {
        Intrinsics.checkNotNullParameter(status, "status");
        // There is no payload field, unlike SuccessResult.
        this.status = status;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof SuccessResponse))
        {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((SuccessResponse) obj).status);
    }

    public final int hashCode()
    {
        return this.status.hashCode();
    }

    public final String toString()
    {
        return "Success(status=" + this.status + ")";
    }
}
