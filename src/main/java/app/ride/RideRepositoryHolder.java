package app.ride;

import app.auth.user.UserProfileSource;
import data.DataRepository;
import auth.flow.RemoteStore;

/**
 * Holds a repository and a remote store; the profile source is accepted but not kept.
 */
public final class RideRepositoryHolder
{
    public final RemoteStore localStore;
    public final DataRepository repository;




    public RideRepositoryHolder(DataRepository repository, UserProfileSource userProfileSource, RemoteStore localStore)
    {
        this.repository = repository;
        this.localStore = localStore;
    }
}
