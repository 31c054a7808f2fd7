/*
 * Singleton ProfileStatus whose toString yields "NotFound". Any two instances compare equal, which
 * matches their single fixed hash code.
 */
package app.auth.user;

public final class ProfileNotFound extends ProfileStatus {
    public static final ProfileNotFound INSTANCE = new ProfileNotFound();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileNotFound);
    }

    @Override
    public final int hashCode() {
        return 733398078;
    }

    @Override
    public final String toString() {
        return "NotFound";
    }
}
