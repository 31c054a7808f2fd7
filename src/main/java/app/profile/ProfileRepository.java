package app.profile;

import auth.flow.LocalStore;
import auth.flow.RemoteStore;

/** The data layer's profile repository (DataModules): the local and remote stores and the authentication repository. */
public final class ProfileRepository {
    public final LocalStore localStore;
    public final RemoteStore remoteStore;
    public final AuthRepository authRepository;

    public ProfileRepository(LocalStore localStore, RemoteStore remoteStore, AuthRepository authRepository) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.authRepository = authRepository;
    }
}
