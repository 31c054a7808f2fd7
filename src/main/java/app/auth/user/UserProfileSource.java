package app.auth.user;

import flows.PreferenceValueFlow;

import keyfactory.KeyFactory;

import keys.StoreKey;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import preferences.PreferencesStore;

import remote.UserRemoteSource;

import streams.WrappedFlow;

import support.FlowSupport;

import app.repository.MappedFlow;
import userdata.UserDataMapper;
import userdata.UserDataSource;

public final class UserProfileSource {
    public final UserDataSource userDataSource;

    public UserProfileSource(UserRemoteSource userRemoteSource, UserDataSource userDataSource, UserDataMapper userDataMapper) {
        this.userDataSource = userDataSource;
    }

    // Stored user, read from the "authentication.user" preference.
    public final WrappedFlow createProfileFlow() {
        UserDataSource source = this.userDataSource;
        PreferencesStore store = source.store;
        StoreKey key = KeyFactory.stringKey("authentication.user");
        Flow data = store.dataStore.getData();
        PreferenceValueFlow valueFlow = new PreferenceValueFlow(data, key, 1);
        MappedFlow mappedFlow = new MappedFlow(valueFlow, source, 1);
        return new WrappedFlow(mappedFlow, 10);
    }

    public final Object loadProfile(Continuation continuation) {
        return FlowSupport.firstValue(createProfileFlow(), continuation);
    }
}
