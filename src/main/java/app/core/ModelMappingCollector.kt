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
        collector.emit(json.repository.run {
            when (mode) {
                0 -> value?.let { decode(BeaconPreference.serializer(), it) }?.run {
                    Beacon(
                        id = beaconId,
                        time = start,
                        spot = spot.run {
                            SmallSpot(
                                id = id,
                                name = name,
                                latitude = latitude,
                                longitude = longitude
                            )
                        },
                        quiverSetup = quiverSetup.toQuiverSetup(),
                        boardType = BoardTypeUtils.fromSerializedName(boardType)
                            ?: throw IllegalArgumentException("Invalid board type")
                    )
                }
                1 -> value?.let { decode(QuiverSetupPreference.serializer(), it) }?.toQuiverSetup()
                2 -> value?.let { decode(SpotPreference.serializer(), it) }?.run {
                    SmallSpot(
                        id = id,
                        name = name,
                        latitude = latitude,
                        longitude = longitude
                    )
                }
                else -> value?.let { decode(RidePreference.serializer(), it) }?.run {
                    Ride(
                        start = start,
                        end = end,
                        type = RideSessionType.values().firstOrNull { it.key == type }
                            ?: throw IllegalArgumentException("Unhandled type: $type"),
                        safety = safety,
                        liveLeaderboard = liveLeaderboard,
                        liveJumps = liveJumps
                    )
                }
            }
        } as T)
    }
}
