/*
 * Singleton marker for a profile lacking a gender. Any two MissingGender instances compare equal
 * and share one constant hash code.
 */
package app.auth.user;

public final class MissingGender extends ProfileIncomplete {
    public static final MissingGender INSTANCE = new MissingGender();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MissingGender);
    }

    @Override
    public final int hashCode() {
        return 1474474547;
    }

    @Override
    public final String toString() {
        return "MissingGender";
    }
}
