package app.xcd;

import app.auth.user.UserProfileSource;

/** A repository over the signed-in user's profile source (ModuleDefinitions selector 1). */
public final class XcdRepository {
    public final UserProfileSource source;

    public XcdRepository(UserProfileSource source) {
        this.source = source;
    }
}
