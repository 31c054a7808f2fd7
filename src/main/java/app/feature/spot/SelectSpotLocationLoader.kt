package app.feature.spot

import app.model2.User
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.SuccessResult
import app.util.toMessage
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel

suspend fun SelectSpotViewModel.loadSelectSpotLocation() {
  val profile = spotService.userDataSource.loadProfile() ?: return

  when (val results = userRepository.loadGameData(profile.userId, null)) {
    is ApiEmpty -> {
      locationState.h(
        (results.data as User).details?.toHomespotModel()
      )
    }
    is SuccessResult -> showMessage(results.value)
    is FailureResult -> showMessage(results.error.toMessage())
  }
}
