package ride.session;


import app.core.f_2;

public final class UnsupportedStatus extends StatusBase {
    public final String message;

    public UnsupportedStatus(String message) {
        f_2.V(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UnsupportedStatus)) return false;
            UnsupportedStatus result = (UnsupportedStatus) other;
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
        return "Unsupported(message=" + message + ")";
    }
}
