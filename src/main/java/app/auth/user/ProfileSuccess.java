/*
 * Singleton ProfileResult for success. Any two instances are equal and share one fixed hash code,
 * and its toString yields "Success".
 */
package app.auth.user;

public final class ProfileSuccess extends ProfileResult {
    public static final ProfileSuccess INSTANCE = new ProfileSuccess();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileSuccess);
    }

    @Override
    public final int hashCode() {
        return 452556678;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
