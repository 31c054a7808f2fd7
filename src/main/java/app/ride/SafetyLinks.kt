package app.ride

import app.data.model.SafetyCodeResponse
import app.model2.ApiResult
import app.repository.UserRepository
import com.zalbevio.woo.feature.ride.RideViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import safety.SafetyCodeInfo

// The safety link of the ride (SafetyLinkCoroutine): the server makes the code (POST user/safety_code), the ride
// screen keeps it as the link's id (RideViewModel.rideState), which the safety sheet shares.

/** Asks the server for a new safety code. */
suspend fun UserRepository.createSafetyLink(): ApiResult = fetchCurrentUser()

/** The code of a safety-code answer. */
internal val Any.safetyCode: String?
    get() = (this as? SafetyCodeResponse)?.safetyCode

/** Where the ride keeps its safety link. */
val RideViewModel.gameRepository: RideSafetyLinks
    get() = RideSafetyLinks(this)

class RideSafetyLinks(private val model: RideViewModel) {
    /** The ride's current link, with the rider it is made for (the signed-in rider, known to the server). */
    fun getSafetyCode(): Flow<SafetyCodeInfo?> = model.rideState.map { SafetyCodeInfo(it, null, null) }

    /** Keeps the new link as the ride's. */
    fun saveSafetyCode(info: SafetyCodeInfo?) {
        model.rideState.value = info?.safetyCode
    }
}
