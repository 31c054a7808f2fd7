package app.profile;

import app.auth.user.UserProfileSource;
import app.fetch.CacheRefresher;
import auth.flow.LocalStore;

/** The data layer's authentication repository (DataModules): the stored session, the user source and the token refresher. */
public final class AuthRepository {
    public final LocalStore localStore;
    public final UserProfileSource userSource;
    public final CacheRefresher refresher;

    public AuthRepository(LocalStore localStore, UserProfileSource userSource, CacheRefresher refresher) {
        this.localStore = localStore;
        this.userSource = userSource;
        this.refresher = refresher;
    }
}
