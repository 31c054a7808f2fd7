/*
 * Holds one UserProfileSource reference, fixed when constructed.
 */
package leaderboardui;

import app.auth.user.UserProfileSource;

public final class ManagedComponentHolder {
    public final UserProfileSource component;

    public ManagedComponentHolder(UserProfileSource userProfileSource) {
        this.component = userProfileSource;
    }
}
