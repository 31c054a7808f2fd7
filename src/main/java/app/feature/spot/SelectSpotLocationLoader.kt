/*
 * Loads game data for the profile from the user data source and publishes that user's home spot as
 * a Location for the spot picker. Call errors and failures are shown as messages instead. If no
 * profile loads, it returns before any request.
 */
package app.feature.spot

import app.model2.User
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.cache.messageOf
import android.location.Location
import app.model2.Spot
import app.model3.FilterSelection
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel

suspend fun SelectSpotViewModel.loadSelectSpotLocation() {
  val profile = spotService.userDataSource.loadProfile() as FilterSelection? ?: return

  when (val results = userRepository.loadGameData(profile.id, GameType.ALL)) {
    is CallSuccess -> {
      // If the user has no details, the spot is null, so locationState becomes null.
      locationState.value = homeLocation(
        (results.data as User).details?.toHomespotModel()
      )
    }
    is CallError -> showError(results.message)
    is FailureResult -> showError(results.exception.messageOf())
  }
}

/** The rider's home spot as the place the picker lists the nearby spots of, when it has coordinates. */
private fun homeLocation(spot: Spot?): Location? {
  // Either coordinate missing gives null rather than a partial Location.
  val latitude = spot?.latitude ?: return null
  val longitude = spot.longitude ?: return null
  return Location("homespot").apply {
    this.latitude = latitude
    this.longitude = longitude
  }
}
