/*
 * Singleton ProfileStatus whose toString yields "Registered". Every instance equals any other and
 * shares one constant hash code.
 */
package app.auth.user;

public final class ProfileRegistered extends ProfileStatus {
    public static final ProfileRegistered INSTANCE = new ProfileRegistered();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileRegistered);
    }

    @Override
    public final int hashCode() {
        return 459039377;
    }

    @Override
    public final String toString() {
        return "Registered";
    }
}
