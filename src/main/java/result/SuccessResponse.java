/*
 * Describes a successful response that carries only a status, which must be non-null. Two
 * instances are equal exactly when their statuses are equal, and the hash is the status hash.
 */
package result;

import app.core.Checks;
import ql.Status;

public final class SuccessResponse extends Response
{
    public final Status status;

    public SuccessResponse(Status status)
    {
        Checks.checkNotNullParameter(status, "status");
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
        return Checks.areEqual(this.status, ((SuccessResponse) obj).status);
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
