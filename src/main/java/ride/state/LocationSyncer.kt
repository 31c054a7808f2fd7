/*
 * Sends a location for the current beacon at most once every 15 seconds, using the last sync time
 * kept in the local DataStore as the throttle. syncLocation checks the throttle and hands off to
 * sendLocation. sendLocation reads the beacon id and battery level, calls the upload on the IO
 * dispatcher and retries recursively with the same sync time. Only an CallSuccess result records the
 * new sync time, so a failed send leaves the throttle open for the next location.
 */
package ride.state

import android.app.Application
import android.content.Context
import android.location.Location
import android.os.BatteryManager
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.longPreferencesKey
import app.cache.firstValue
import app.cache.messageOf
import app.core.DeviceSignalRepository
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.holder.Scheduler
import app.repository.JumpUploadSuspend
import app.repository.LiveJumpRepository
import app.repository.MappedFlow
import app.repository.SyncKey
import app.sync.SyncResult
import app.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LocationSyncer(
    private val database: DeviceSignalRepository,
    private val remote: DeviceSignalRepository,
    private val locationApi: LiveJumpRepository,
    private val appHolder: Scheduler
) {

    suspend fun syncLocation(location: Location): Any {
        val now = DateUtils.now().timeInMillis
        val lastSyncName = SyncKey.RideLastSync.key
        val data = (database.preferences.dataStoreLazy.value as DataStore<*>).data
        val rideLastSync = MappedFlow(data, longPreferencesKey(lastSyncName), 0).firstValue() as Long?
        // A call that comes within 15 000 ms of the recorded sync returns NETWORK and sends
        // nothing. For example, a last sync at 100 000 and now at 110 000 gives 10 000, so the
        // send is skipped.
        when {
            // sync every 15 seconds
            rideLastSync != null && (now - rideLastSync) < 15_000L -> {
                Timber.d("Location (${location.longitude}, ${location.latitude}) not syncing, already synced on: $rideLastSync")
                return SyncErrorType.NETWORK
            }
        }

        return sendLocation(now, location, 0)
    }

    /**
     * Retries up to 5 times
     */
    suspend fun sendLocation(syncTime: Long, location: Location, attempt: Int): Any {
        // When there is no beacon id, the function returns UNKNOWN at once and does not retry.
        val beaconId = database.beaconRequest().firstValue()?.beaconId ?: return SyncErrorType.UNKNOWN
        val battery = (appHolder.value as Application?)?.let {
            val batteryManager = it.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
            val capacity = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            when {
                // Android < 28 returns 0 as sign of unknown battery
                Build.VERSION.SDK_INT < 28 && capacity == 0 -> null
                // On API 28 and later a negative capacity marks an unknown level. Battery is also
                // null when no Application is held.
                Build.VERSION.SDK_INT >= 28 && (capacity ?: 0) < 0 -> null
                else -> capacity
            }
        }
        val currentState: SyncResult = when (
            val result = withContext(
                Dispatchers.IO,
                JumpUploadSuspend(locationApi, beaconId, syncTime, battery, location)
            )
        ) {
            is CallError -> Error(result.message)
            is FailureResult -> Error(result.exception.messageOf())
            is CallSuccess -> {
                remote.preferences.write(longPreferencesKey(SyncKey.RideLastSync.key), syncTime)
                Timber.d("Location (${location.longitude}, ${location.latitude}) synced on: $syncTime")
                EmptyState.INSTANCE
            }
            else -> Error(result.toString())
        }
        return when {
            // attempt starts at 0 and the check is >= 5, so there are at most six sends. After
            // that the last non-empty result is returned as it stands.
            currentState is EmptyState || attempt >= 5 -> currentState
            else -> sendLocation(syncTime, location, attempt + 1)
        }
    }
}
