/*
 * Immutable holder for one UserProfileSource, fixed at construction.
 */
package app.update;

import app.auth.user.UserProfileSource;

public final class StoreHolder {

        public final UserProfileSource store;

        public StoreHolder(UserProfileSource store) {
            this.store = store;
        }
    }
