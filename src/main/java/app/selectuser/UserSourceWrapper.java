/*
 * Holds one UserProfileSource reference, fixed at construction, with no behavior of its own.
 */
package app.selectuser;

import app.auth.user.UserProfileSource;

public final class UserSourceWrapper {
    public final UserProfileSource source;

    public UserSourceWrapper(UserProfileSource userSource) {
        this.source = userSource;
    }
}
