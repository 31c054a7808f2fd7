package app.leaderboard;

import app.auth.user.UserProfileSource;

public final class ModelHolder {
    public final UserProfileSource store;

    public ModelHolder(UserProfileSource store) {
        this.store = store;
    }
}
