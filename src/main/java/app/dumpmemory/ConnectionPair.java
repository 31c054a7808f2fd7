/*
 * Pairs a user profile source with a connection source in two public final fields, each assigned
 * once by the constructor and never checked for null.
 */
package app.dumpmemory;

import app.auth.user.UserProfileSource;
import app.connection.ConnectionSource;

public final class ConnectionPair {
    public final UserProfileSource first;
    public final ConnectionSource second;

    public ConnectionPair(final UserProfileSource first, final ConnectionSource second) {
        this.first = first;
        this.second = second;
    }

}
