/*
 * Reads and writes beacon and ride entries in a cache repository, turning stored strings into
 * typed flows and encoding beacons as JSON before saving. The read methods wrap the cache's
 * observed stream for a key in a MappingFlow, whose mode number (0 for beacon, 3 for ride) selects
 * how each stored value becomes a model. The write methods are suspending calls that forward to
 * the cache and pass the suspension marker through, so a caller resumes through its continuation
 * once the write completes.
 */
package app.core;

import app.model.Beacon;
import app.model.Ride;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.repository.CacheKey;
import app.repository.CacheRepository;

import prefs.PreferenceKeys;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSignalRepository {
    public final Json repository;
    public final CacheRepository preferences;

    public DeviceSignalRepository(Json repository, CacheRepository preferences, int variant) {
        // Both constructor variants set up the same fields.
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(preferences, "preferenceNewRepository");
            this.repository = repository;
            this.preferences = preferences;
            return;
        }
        // preferences must not be null, while repository is stored without a check.
        Intrinsics.checkNotNullParameter(preferences, "preferenceNewRepository");
        this.repository = repository;
        this.preferences = preferences;
    }

    public final Flow<Beacon> beaconRequest() {
        return new MappingFlow(this.preferences.observe(CacheKey.Beacon), this, 0);
    }

    public final Flow<Ride> rideRequest() {
        return new MappingFlow(this.preferences.observe(CacheKey.Ride), this, 3);
    }

    public final Object sendBeacon(Continuation<? super Unit> continuation) {
        // Saves a null value under the beacon key, the same key that beaconRequest() observes.
        Object result = this.preferences.save(CacheKey.Beacon, null, continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other result
        // means the write finished and is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Stores the started beacon (its stored form, as JSON) where beaconRequest() reads it. */
    public final Object sendBeacon(app.versions2.BeaconPreference beacon, Continuation<? super Unit> continuation) {
        String json = this.repository.encodeToString(app.versions2.BeaconPreference.Companion.serializer(), beacon);
        Object result = this.preferences.save(CacheKey.Beacon, json, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object storeSensorDownloaded(boolean isDownloaded, ContinuationImpl continuation) {
        // The flag goes under a boolean preference key rather than one of the cache keys used by
        // the beacon and ride methods.
        Object obj = this.preferences.write(PreferenceKeys.booleanKey("sensor_downloaded_memory"), Boolean.valueOf(isDownloaded), continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
