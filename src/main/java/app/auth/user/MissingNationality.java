/*
 * Singleton marker for a profile lacking a nationality. Any MissingNationality equals any other,
 * and the constant hash keeps that consistent with hashCode.
 */
package app.auth.user;

public final class MissingNationality extends ProfileIncomplete {
    public static final MissingNationality INSTANCE = new MissingNationality();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MissingNationality);
    }

    @Override
    public final int hashCode() {
        return 752080266;
    }

    @Override
    public final String toString() {
        return "MissingNationality";
    }
}
