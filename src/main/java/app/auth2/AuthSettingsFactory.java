/*
 * Builds a flow of authentication settings from the token store's data stream: the stream is
 * mapped by the string key "authentication.settings", mapped again using the LocalStore, then
 * wrapped in a TransformFlow. Each call to create builds a new chain over the same underlying
 * data.
 */
package app.auth2;

import app.repository.MappedFlow;

import flow.transform.TransformFlow;

import prefs.PreferenceKeys;

import androidx.datastore.preferences.core.Preferences;

import storage.DataStoreHolder;

import auth.flow.LocalStore;
import auth.flow.MappingFlow;

import kotlinx.coroutines.flow.Flow;

public final class AuthSettingsFactory {
    public final LocalStore source;

    public AuthSettingsFactory(LocalStore source) {
        this.source = source;
    }

    public final TransformFlow create() {
        LocalStore localStore = this.source;
        DataStoreHolder tokenStore = localStore.tokenStore;
        Preferences.Key key = PreferenceKeys.stringKey("authentication.settings");
        Flow data = tokenStore.dataStore.getData();
        MappedFlow mappedFlow = new MappedFlow(data, key, 1);
        MappingFlow mappingFlow = new MappingFlow(mappedFlow, localStore, 0);
        return new TransformFlow(mappingFlow, 9);
    }
}
