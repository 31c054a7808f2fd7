/*
 * Exposes the stored user as a flow built from a DataStore preference, and loads it once by
 * awaiting that flow's first value.
 */
package app.auth.user;

import androidx.datastore.preferences.core.Preferences;

import app.core.Checks;

import auth.flow.LocalStore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import auth.flow.MappingFlow;

import remote.UserRemoteSource;

import auth.flow.RemoteStore;

import flow.transform.TransformFlow;

import app.repository.MappedFlow;
import prefs.PreferenceKeys;
import storage.DataStoreHolder;

public final class UserProfileSource {
    public final LocalStore userDataSource;

    public UserProfileSource(UserRemoteSource userRemoteSource, LocalStore userDataSource, RemoteStore userDataMapper) {
        this.userDataSource = userDataSource;
    }

    // Stored user, read from the "authentication.user" preference.
    public final TransformFlow createProfileFlow() {
        LocalStore source = this.userDataSource;
        DataStoreHolder store = source.store;
        Preferences.Key key = PreferenceKeys.stringKey("authentication.user");
        Flow data = store.dataStore.getData();
        // The preference stream is wrapped with the key, then with the LocalStore, then in a
        // TransformFlow. Each createProfileFlow call builds a fresh chain.
        MappedFlow valueFlow = new MappedFlow(data, key, 1);
        MappingFlow mappedFlow = new MappingFlow(valueFlow, source, 1);
        return new TransformFlow(mappedFlow, 10);
    }

    public final Object loadProfile(Continuation continuation) {
        // Hands a newly built profile flow and this continuation to Checks.awaitFirst, so each
        // call starts its own chain over the DataStore.
        return Checks.awaitFirst(createProfileFlow(), continuation);
    }
}
