/*
 * A singleton status meaning parsing is under way. Any two instances are equal and return the same
 * fixed hash code.
 */
package app.jumps;

public final class Parsing extends ParseStatus {
    public static final Parsing INSTANCE;

    static {
        // The instance is created once at class load and shared through INSTANCE.
        INSTANCE = new Parsing();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parsing)) {
            return false;
        }
        final Parsing parsing = (Parsing)obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1337909990;
    }

    @Override
    public final String toString() {
        return "Parsing";
    }
}
