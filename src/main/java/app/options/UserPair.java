/*
 * Holds a user profile source and a refresher together. Both are set once in the constructor and
 * never change.
 */
package app.options;

import app.auth.user.UserProfileSource;
import app.fetch.Refresher;

public final class UserPair {
    public final UserProfileSource first;
    public final Refresher second;

    public UserPair(UserProfileSource first, Refresher second) {
        this.first = first;
        this.second = second;
    }
}
