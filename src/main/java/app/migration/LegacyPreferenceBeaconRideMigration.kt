/*
 * Moves beacon and ride session state from legacy preference keys into typed BeaconPreference and
 * RidePreference records, which are serialized and saved through DeviceSignalRepository under
 * CacheKey.Beacon and CacheKey.Ride. run performs the beacon step and then the ride step, and it
 * returns true once both finish, even if neither step found anything to carry over. Each step
 * reads its legacy keys and writes a new record only when its required values are present. It then
 * clears those legacy keys whether or not a record was written, so incomplete legacy state is
 * discarded rather than kept.
 */
package app.migration

import app.core.DeviceSignalRepository
import app.model2.Spot
import app.quiver4.QuiverKite
import app.repository.CacheKey
import app.repository.PreferenceRepository
import app.versions2.BeaconPreference
import app.versions2.QuiverSetupPreference
import app.versions2.RidePreference
import app.versions2.SpotPreference
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.feature.ride.RideSessionType
import java.util.Calendar

class LegacyPreferenceBeaconRideMigration(
    private val preferenceRepository: PreferenceRepository,
    private val deviceSignalRepository: DeviceSignalRepository
) : MigrationTask(MigrationStep.M01_LegacyPreferenceBeaconAndRideToNew) {

    override suspend fun run(): Boolean {
        migrateBeaconSession()
        migrateRideSession()
        return true
    }

    suspend fun migrateBeaconSession() {
        val kiteStart = preferenceRepository.getNullableLong("beacon_start")
        val beaconId = preferenceRepository.getNullableLong("live_session_id")

        val spotAsJSON = preferenceRepository.getString2("beacon_spot")
        val spot = spotAsJSON?.let { preferenceRepository.gson.fromJson(it, Spot::class.java) }

        val kiteAsJSON = preferenceRepository.getString2("beacon_kite")
        val kite = kiteAsJSON?.let { preferenceRepository.gson.fromJson(it, QuiverKite::class.java) }

        val boardTypeAsJSON = preferenceRepository.getString2("beacon_board_type")
        val boardType = boardTypeAsJSON?.let { preferenceRepository.gson.fromJson(it, BoardType::class.java) }

        // A beacon is carried over only when all five values were read. If any key is absent or
        // its JSON decodes to null, nothing is saved here, but the legacy state is still cleared
        // below.
        val allDataPresent = kiteStart != null &&
                beaconId != null &&
                spot != null &&
                kite != null &&
                boardType != null

        if (allDataPresent) {
            val beacon = BeaconPreference(
                beaconId,
                kiteStart,
                SpotPreference.fromSpot(spot.toSpotInfo()),
                QuiverSetupPreference.fromSetup(kite.toSummary()),
                boardType.serializedName,
            )
            deviceSignalRepository.preferences.save(
                CacheKey.Beacon,
                deviceSignalRepository.repository.encodeToString(BeaconPreference.serializer(), beacon)
            )
        }

        // This runs whether or not a beacon was saved, so a partial beacon is dropped rather than
        // left behind.
        preferenceRepository.clearBeaconState()
    }

    suspend fun migrateRideSession() {
        val isRiding = preferenceRepository.getBoolean2("pro_session_riding")

        val proSessionStart = preferenceRepository.getNullableLong("pro_session_start")

        // A session that is still running gets no end time
        val proSessionEnd = if (!isRiding) {
            // A stopped ride gets the migration time as its end, since no legacy end time is read.
            Calendar.getInstance().timeInMillis
        } else {
            null
        }

        val rideSessionTypeAsJSON = preferenceRepository.getString2("pro_session_type")
        val rideSessionType = rideSessionTypeAsJSON?.let { preferenceRepository.gson.fromJson(it, RideSessionType::class.java) }

        val isSafetyEnabled = preferenceRepository.getBoolean2("ride_feature_safety_enabled")

        val isLiveEnabled = preferenceRepository.getBoolean2("ride_feature_live_enabled")

        val isWatchEnabled = preferenceRepository.getBoolean2("ride_feature_watch_enabled")


        // Only the start time and the session type are required. The safety, live and watch flags
        // are passed on exactly as they were read.
        if (proSessionStart != null && rideSessionType != null) {
            deviceSignalRepository.preferences.save(
                CacheKey.Ride,
                deviceSignalRepository.repository.encodeToString(
                    RidePreference.serializer(),
                    RidePreference(
                        proSessionStart,
                        proSessionEnd,
                        rideSessionType,
                        isSafetyEnabled,
                        isLiveEnabled,
                        isWatchEnabled
                    )
                )
            )
        }

        // Resets the legacy ride keys after the copy. The session type is overwritten with Gson's
        // JSON encoding of null rather than being removed.
        preferenceRepository.putNullableBoolean("pro_session_riding", false)
        preferenceRepository.putNullableLong("pro_session_start", null)
        preferenceRepository.putString2("pro_session_type", preferenceRepository.gson.toJson(null as Any?), false)

        preferenceRepository.putNullableBoolean("ride_feature_safety_enabled", null)
        preferenceRepository.putNullableBoolean("ride_feature_live_enabled", null)
        preferenceRepository.putNullableBoolean("ride_feature_watch_enabled", null)
    }
}
