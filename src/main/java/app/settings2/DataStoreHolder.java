/*
 * Holds what opening the preferences DataStore named "settings" needs: a callback that produces
 * its file, a coroutine scope, a volatile slot for the store and a lock object.
 */
package app.settings2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.datastore.core.DataStore;

public final class DataStoreHolder {
    public volatile DataStore obj;
    public final String name;
    public final Function1 produceFile;
    public final CoroutineScope scope;
    public final Object lock;

    public DataStoreHolder(Function1 produceFile, CoroutineScope scope) {
        this.name = "settings";
        this.produceFile = produceFile;
        this.scope = scope;
        this.lock = new Object();
    }
}
