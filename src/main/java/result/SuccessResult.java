/*
 * Describes a successful outcome: a required status plus an optional payload. The payload is
 * stored as Object but can only be set from a TokenResponse. Equality, hashing and toString all
 * cover both fields.
 */
package result;

import api.response.TokenResponse;
import ql.Status;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends Result
{
    /**
     * Only ever set from the constructor's TokenResponse argument, which may be null.
     */
    public final Object data;
    public final Status status;

    public SuccessResult(Status status, TokenResponse tokenResponse)
    {
        // Only status is checked, so data may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = tokenResponse;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof SuccessResult))
        {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return Intrinsics.areEqual(this.status, successResult.status) && Intrinsics.areEqual(this.data, successResult.data);
    }

    public final int hashCode()
    {
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        // A null data contributes 0. For example, a null payload gives just 31 times the status
        // hash.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString()
    {
        return "Success(status=" + this.status + ", data=" + this.data + ")";
    }
}
