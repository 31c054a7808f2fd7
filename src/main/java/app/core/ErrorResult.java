/*
 * Crop outcome that carries the request tag and an error message, and compares by value over both
 * fields.
 */
package app.core;

import java.util.Objects;

public final class ErrorResult extends CropOutcome
{
    public ErrorResult(final String tag, final String message)
    {
        this.tag = tag;
        this.message = message;
    }

    public final String tag;
    public final String message;
    @Override
    public final boolean equals(final Object other)
    {
        if(this == other) return true;
        if(!(other instanceof ErrorResult)) return false;
        final ErrorResult otherResult = (ErrorResult) other;
        if(!Objects.equals(tag, otherResult.tag)) return false;
        if(!Objects.equals(message, otherResult.message)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        final String str = tag;
        int result = 0;
        // A null tag hashes as 0. The tag hash is multiplied by 31 and the message hash is added,
        // so tag "a" (hash 97) gives 3007 plus the message's hash.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // The message is dereferenced directly, so hashing requires a non-null message.
        return result + message.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Error(tag=" + tag + ", message=" + message + ")";
    }
}
