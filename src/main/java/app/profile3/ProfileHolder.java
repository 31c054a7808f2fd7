/*
 * Holds one UserProfileSource, fixed at construction.
 */
package app.profile3;

import app.auth.user.UserProfileSource;

public final class ProfileHolder {
    public final UserProfileSource source;

    public ProfileHolder(UserProfileSource source) {
        this.source = source;
    }
}
