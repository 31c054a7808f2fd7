/*
 * Reads the saved authentication token from a preference data store. loadToken takes the store's
 * data flow and builds a MappedFlow from it with the "authentication.token" string key. It wraps
 * that in a MappingFlow in mode 2 that shares this LocalStore, then in a TransformFlow with the
 * value 13. It suspends until Checks.awaitFirst yields a result.
 */
package auth.flow;

import androidx.datastore.preferences.core.Preferences;
import app.repository.MappedFlow;
import app.core.Checks;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import prefs.PreferenceKeys;
import kotlinx.serialization.json.Json;
import storage.DataStoreHolder;
import flow.transform.TransformFlow;

public final class LocalStore {

    public final DataStoreHolder tokenStore;
    public final Json json;
    /** The same store, under the name the age check reads it by. */
    public final DataStoreHolder store;

    public LocalStore(DataStoreHolder store, Json json) {
        this.tokenStore = store;
        this.json = json;
        this.store = store;
    }

    public final Object loadToken(Continuation continuation) {
        DataStoreHolder tokenStore = this.tokenStore;
        // getClass on a null reference throws NullPointerException, so a missing store fails here
        // rather than deeper in the chain.
        tokenStore.getClass();
        // This is the same key that RemoteStore.saveToken writes, so a token saved there is what
        // this method reads.
        Preferences.Key key = PreferenceKeys.stringKey("authentication.token");
        Flow data = tokenStore.dataStore.getData();
        return
                Checks.awaitFirst(
                        new TransformFlow(
                                new MappingFlow(
                                        new MappedFlow(data, key, 1),
                                        this,
                                        2),
                                13),
                        continuation);
    }
}
