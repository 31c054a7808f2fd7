/*
 * Success outcome of a check, used through one shared instance; every SuccessState equals every
 * other and prints as Success.
 */
package app.bluetooth.link;

public final class SuccessState extends CheckResult {
    public static final SuccessState instance = new SuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals treating all instances as equal.
        return 593719947;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
