package data

import app.auth.AuthorizationSettings
import app.repository.MappedFlow
import auth.flow.LocalStore
import auth.flow.MappingFlow
import flow.transform.TransformFlow
import kotlinx.coroutines.flow.Flow
import prefs.PreferenceKeys

/**
 * The signed-in user's stored data, where the quiver screen ([quiver.QuiverHolder]) reads its profile: the
 * authorization settings (safety code, memory dump, demo agent) that RemoteStore saved under "authentication.settings";
 * null while none are stored.
 */
class Repository(val store: LocalStore) {

    @Suppress("UNCHECKED_CAST")
    fun observeProfile(): Flow<AuthorizationSettings?> =
        TransformFlow(MappingFlow(MappedFlow(store.tokenStore.dataStore.data, PreferenceKeys.stringKey("authentication.settings"), 1), store, 0), 9) as Flow<AuthorizationSettings?>
}
