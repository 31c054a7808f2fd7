/*
 * Builds a flow of authentication settings from the token store's data stream: the stream is
 * mapped by the string key "authentication.settings", mapped again using the LocalStore, then
 * wrapped in a TransformingFlow. Each call to create builds a new chain over the same underlying
 * data.
 */
package app.auth2;

import app.repository.MappedFlow;

import flow.transform.TransformingFlow;

import keys.SettingsKeys;

import prefs.SettingsKey;

import storage.SettingsStorage;

import auth.flow.LocalStore;
import auth.flow.MappingFlow;

import streams.DataStream;

public final class AuthSettingsFactory {
    public final LocalStore source;

    public AuthSettingsFactory(LocalStore source) {
        this.source = source;
    }

    public final TransformingFlow create() {
        LocalStore localStore = this.source;
        SettingsStorage tokenStore = localStore.tokenStore;
        SettingsKey key = SettingsKeys.stringKey("authentication.settings");
        DataStream data = tokenStore.dataStore.getData();
        MappedFlow mappedFlow = new MappedFlow(data, key, 1);
        MappingFlow mappingFlow = new MappingFlow(mappedFlow, localStore, 0);
        return new TransformingFlow(mappingFlow, 9);
    }
}
