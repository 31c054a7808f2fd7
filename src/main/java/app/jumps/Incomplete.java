/*
 * A singleton status for a result that is not complete. All instances compare equal and return one
 * fixed hash code.
 */
package app.jumps;

public final class Incomplete extends ParseStatus {
    public static final Incomplete INSTANCE;

    static {
        // The instance is created once at class load and shared through INSTANCE.
        INSTANCE = new Incomplete();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Incomplete)) {
            return false;
        }
        final Incomplete incomplete = (Incomplete)obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 222742888;
    }

    @Override
    public final String toString() {
        return "Incomplete";
    }
}
