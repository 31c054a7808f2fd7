package app.leaderboard;

import app.auth.user.UserProfileSource;

public final class ModelHolder {
    public final UserProfileSource store;

    public ModelHolder(UserProfileSource store) {
        this.store = store;
    }

    // The holder is its own provider of the leaderboard's configuration.
    public ModelHolder getConfigProvider() {
        return this;
    }

    // The stored user's profile, watched by the leaderboard.
    @SuppressWarnings("unchecked")
    public config.LeaderboardConfig config() {
        return new config.LeaderboardConfig((kotlinx.coroutines.flow.Flow<Object>) (Object) store.createProfileFlow());
    }
}
