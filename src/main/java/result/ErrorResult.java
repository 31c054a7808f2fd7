/*
 * Describes an outcome that carries a status and a message, both of which must be non-null.
 * formatMessage builds display text from them. Equality and hashing use the same two fields.
 */
package result;

import ql.Status;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends Result
{
    public final String message;
    public final Status status;

    public ErrorResult(Status status, String str)
    {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(str, "message");
        this.status = status;
        this.message = str;
    }

    public final String formatMessage()
    {
        Status status = Status.OK;
        String str = this.message;
        // The code prefix is left out only for UNKNOWN. For example, a status with code 5 and the
        // message "boom" gives "[5] boom", while UNKNOWN gives "boom" unchanged.
        if (!Intrinsics.areEqual(this.status, Status.UNKNOWN))
        {
            str = "[" + this.status.code + "] " + str;
        }
        return str;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ErrorResult))
        {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Intrinsics.areEqual(this.status, errorResult.status) && Intrinsics.areEqual(this.message, errorResult.message);
    }

    public final int hashCode()
    {
        // Computed as 31 times the status hash plus the message hash. It uses the same fields as
        // equals, so equal errors hash alike.
        return this.message.hashCode() + (this.status.hashCode() * 31);
    }

    public final String toString()
    {
        return "Error(status=" + this.status + ", message=" + this.message + ")";
    }
}
