/*
 * Describes an error response: a non-null status plus a non-null message. formatMessage prefixes
 * the message with the status code. equals and hashCode both use status and message, so they stay
 * consistent.
 */
package result;

import ql.Status;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponse extends Response
{
    public final String message;
    public final Status status;

    public ErrorResponse(Status status, String str)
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
        // The bracketed code is added for every status except UNKNOWN. For example, code 3 with
        // the message "denied" becomes "[3] denied".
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
        if (!(obj instanceof ErrorResponse))
        {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        return Intrinsics.areEqual(this.status, errorResponse.status) && Intrinsics.areEqual(this.message, errorResponse.message);
    }

    public final int hashCode()
    {
        // Equals 31 times the status hash plus the message hash. Both fields are non-null because
        // the constructor checks them.
        return this.message.hashCode() + (this.status.hashCode() * 31);
    }

    public final String toString()
    {
        return "Error(status=" + this.status + ", message=" + this.message + ")";
    }
}
