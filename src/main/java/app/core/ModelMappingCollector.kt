/*
 * Adapts a flow of JSON strings into a flow of model objects. Each emitted string is decoded with
 * the serializer that mode picks, mapped to a Beacon, a quiver setup, a SmallSpot or a Ride, and
 * then passed to collector. A null string is forwarded as null. The result is cast unchecked to T,
 * so the caller must choose a mode whose model matches T.
 */
package app.core

import app.model.Beacon
import app.model.Ride
import app.model.SmallSpot
import app.model2.BoardTypeUtils
import app.versions2.BeaconPreference
import app.versions2.QuiverSetupPreference
import app.versions2.RidePreference
import app.versions2.SpotPreference
import com.zalbevio.woo.feature.ride.RideSessionType
import kotlinx.coroutines.flow.FlowCollector

class ModelMappingCollector<T>(
    val collector: FlowCollector<T>,
    val json: DeviceSignalRepository,
    val mode: Int
) : FlowCollector<String?> {

    // mode selects the stored model: 0 beacon, 1 quiver setup, 2 spot, otherwise ride
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: String?) {
        // decodeFromString is resolved on json.repository; errors from decoding malformed JSON
        // propagate out of emit.
        collector.emit(json.repository.run {
            when (mode) {
                // The board type must map through BoardTypeUtils, or IllegalArgumentException is
                // thrown; the nested spot keeps only its id, name, area and country.
                0 -> value?.let { decodeFromString(BeaconPreference.Companion.serializer(), it) as BeaconPreference }?.run {
                    Beacon(
                        beaconId,
                        start,
                        spot.run {
                            SmallSpot(
                                id,
                                name,
                                area,
                                country
                            )
                        },
                        quiverSetup.toQuiverSetup(),
                        BoardTypeUtils.fromSerializedName(boardType)
                            ?: throw IllegalArgumentException("Invalid board type")
                    )
                }
                // Uses the stored setup's own toQuiverSetup conversion, as the beacon case does
                // for its nested setup.
                1 -> value?.let { decodeFromString(QuiverSetupPreference.Companion.serializer(), it) as QuiverSetupPreference }?.toQuiverSetup()
                2 -> value?.let { decodeFromString(SpotPreference.Companion.serializer(), it) as SpotPreference }?.run {
                    SmallSpot(
                        id,
                        name,
                        area,
                        country
                    )
                }
                else -> value?.let { decodeFromString(RidePreference.Companion.serializer(), it) as RidePreference }?.run {
                    // The stored type is matched against each RideSessionType key; if none
                    // matches, IllegalArgumentException is thrown with the type in its message.
                    Ride(
                        start,
                        end,
                        RideSessionType.values().firstOrNull { it.key == type }
                            ?: throw IllegalArgumentException("Unhandled type: $type"),
                        safety,
                        liveLeaderboard,
                        liveJumps
                    )
                }
            }
        } as T)
    }
}
