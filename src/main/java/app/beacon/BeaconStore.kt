@file:Suppress("UNCHECKED_CAST")
package app.beacon


import app.core.DeviceSignalRepository
import app.repository.CacheKey
import app.versions2.BeaconPreference
import kotlinx.serialization.KSerializer

/** Stores [beacon] as the active beacon (the overload without one clears it). */
suspend fun DeviceSignalRepository.sendBeacon(beacon: BeaconPreference) {
    preferences.save(CacheKey.Beacon, repository.encodeToString(BeaconPreference.Companion.serializer() as KSerializer<BeaconPreference>, beacon))
}
