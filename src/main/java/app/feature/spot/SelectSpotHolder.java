package app.feature.spot;

import app.auth.user.Store;

public final class SelectSpotHolder {
    public final Store store;

    public SelectSpotHolder(Store store) {
        this.store = store;
    }
}
