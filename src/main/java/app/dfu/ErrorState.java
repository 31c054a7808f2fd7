/*
 * UI state that carries an error message; two instances are equal exactly when their messages are
 * equal.
 */
package app.dfu;

public final class ErrorState extends UiState
{
    public ErrorState(final String message)
    {
        this.message = message;
    }

    public final String message;
    @Override
    public final boolean equals(final Object other)
    {
        if(this == other) return true;
        if(!(other instanceof ErrorState)) return false;
        final ErrorState otherState = (ErrorState) other;
        // The message is dereferenced directly here and in hashCode, so it must not be null.
        if(!message.equals(otherState.message)) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        return message.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Error(message=" + message + ")";
    }
}
