/*
 * Writes authentication data into a preference data store as JSON strings. Each save method wraps
 * its argument in a Preference2 subtype, encodes it with the shared Json instance through the
 * Preference2 serializer, and puts the string under its own key: settings, user or token. A null
 * argument skips wrapping and encoding, so put receives null for that key. Each method returns
 * COROUTINE_SUSPENDED when put suspends, and Unit otherwise.
 */
package auth.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model3.FilterSelection;
import app.model3.Token;
import app.model3.UserSettings;
import app.preference.AuthorizationSettingsPreference;
import app.preference.AuthorizationUserPreference;
import app.preference.Preference2;
import app.preference.TokenPreference;
import prefs.PreferenceKeys;
import kotlinx.serialization.json.Json;
import storage.DataStoreHolder;

public final class RemoteStore {

    public final DataStoreHolder tokenStore;
    public final Json json;
    /** The same store, under the name the birth-year check writes it by. */
    public final DataStoreHolder store;

    public RemoteStore(DataStoreHolder store, Json json) {
        this.tokenStore = store;
        this.json = json;
        this.store = store;
    }

    public final Object saveSettings(UserSettings settings, Continuation continuation) {
        // For example, saveSettings(null) leaves preference and json null, so put is called with
        // the settings key and a null string.
        Preference2 preference = settings != null ? new AuthorizationSettingsPreference(settings) : null;
        String json = null;
        if (preference != null) {
            Json j = this.json;
            // getClass throws NullPointerException if json is null, so a store built without a
            // Json fails at the first non-null save.
            j.getClass();
            // Encoding through the base Preference2 serializer, not the subtype's, means every key
            // is written with one common serializer.
            json = j.encodeToString(Preference2.Companion.serializer(), preference);
        }
        Object result = this.tokenStore.put(PreferenceKeys.stringKey("authentication.settings"), json, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result that is not the suspension marker collapses to Unit here. The return below
        // repeats the same test, so the method yields only the marker or Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }

    public final Object saveUser(FilterSelection user, ContinuationImpl continuation) {
        // A null user is written as a null string under "authentication.user", following the same
        // path as the null case in saveSettings.
        Preference2 preference = user != null ? new AuthorizationUserPreference(user) : null;
        String json = null;
        if (preference != null) {
            Json j = this.json;
            j.getClass();
            json = j.encodeToString(Preference2.Companion.serializer(), preference);
        }
        // The continuation is typed ContinuationImpl here, unlike saveSettings; it is passed to
        // put unchanged.
        Object result = this.tokenStore.put(PreferenceKeys.stringKey("authentication.user"), json, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }

    public final Object saveToken(Token token, ContinuationImpl continuation) {
        // The token goes under "authentication.token", the key that LocalStore.loadToken reads
        // back.
        Preference2 preference = token != null ? new TokenPreference(token) : null;
        String json = null;
        if (preference != null) {
            Json j = this.json;
            j.getClass();
            json = j.encodeToString(Preference2.Companion.serializer(), preference);
        }
        Object result = this.tokenStore.put(PreferenceKeys.stringKey("authentication.token"), json, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Like the other save methods, any completed put result becomes Unit, so the stored value
        // never reaches the caller.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }

    /** Stores the session token under the key {@link LocalStore#loadToken} reads. */
    public final Object saveSession(Token token, Continuation continuation) {
        return saveToken(token, (ContinuationImpl) continuation);
    }

    public final Object saveUser(FilterSelection user, Continuation continuation) {
        return saveUser(user, (ContinuationImpl) continuation);
    }

    /** Stores the user's settings (safety code, sensor memory dump, demo agent). */
    public final Object saveProfile(UserSettings settings, Continuation continuation) {
        return saveSettings(settings, continuation);
    }
}
