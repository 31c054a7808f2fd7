/*
 * Singleton marker for a profile lacking a birthday. Every MissingBirthday equals any other, so
 * the fixed hash code keeps equals and hashCode consistent.
 */
package app.auth.user;

public final class MissingBirthday extends ProfileIncomplete {
    public static final MissingBirthday INSTANCE = new MissingBirthday();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MissingBirthday);
    }

    @Override
    public final int hashCode() {
        return -1108865681;
    }

    @Override
    public final String toString() {
        return "MissingBirthday";
    }
}
