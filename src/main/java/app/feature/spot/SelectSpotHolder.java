package app.feature.spot;

import app.auth.user.UserProfileSource;

public final class SelectSpotHolder {
    public final UserProfileSource store;
    /** The signed-in rider's stored profile, as the spot picker reads the rider's home spot from it. */
    public final UserProfileSource userDataSource;

    public SelectSpotHolder(UserProfileSource store) {
        this.store = store;
        this.userDataSource = store;
    }
}
