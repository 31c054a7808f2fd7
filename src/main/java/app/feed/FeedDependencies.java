/*
 * Holds a UserProfileSource and an AuthSettingsFactory together so both can be passed as one
 * value; both fields are final and set once.
 */
package app.feed;

import app.auth.user.UserProfileSource;
import app.auth2.AuthSettingsFactory;

public final class FeedDependencies {
    public final UserProfileSource feedRepository;
    public final AuthSettingsFactory mediaStore;

    public FeedDependencies(UserProfileSource feedRepository, AuthSettingsFactory mediaStore) {
        this.feedRepository = feedRepository;
        this.mediaStore = mediaStore;
    }
}
