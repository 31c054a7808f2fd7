package ride.session;


import app.core.f_2;

/**
 * Result that just carries an error.
 */
public final class ErrorResult extends ResultBase {
    public final String message;

    public ErrorResult(String message) {
        f_2.V(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorResult)) return false;
            ErrorResult result = (ErrorResult) other;
            if (!f_2.K(message, result.message))
                return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
