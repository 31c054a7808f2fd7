package app.hashtags.mine;

import app.auth.user.UserBatchAuthenticator;

public final class StateHolder {

    public final UserBatchAuthenticator state;

    public StateHolder(UserBatchAuthenticator state) {
        this.state = state;
    }

    /** The user's profile service, which saves the hashtags. */
    public final UserBatchAuthenticator getService() {
        return state;
    }
}
