package app.ride

import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.ride.RideViewModel
import kotlinx.coroutines.flow.first
import safety.SafetyCodeInfo

class SafetyLinkCoroutine(private val model: RideViewModel) {
    suspend fun run() {
        model.isBeaconActive.value = true
        val result = model.safetyRepository.createSafetyLink()
        model.isBeaconActive.value = false

        if (!result.isSuccess) {
            val errorText = result.errorMessage?.let { TextResource(it) }
                ?: TextResource(R.string.sheet_safety_link_generate_error)

            val sheetItem = BaseSheetItem(
                R.string.general_ok
            ) { }

            model.toasts.postMessage(
                BlockingMessage(
                    TextResource(R.string.sheet_safety_link_title), errorText,
                    onPositive = sheetItem
                )
            )
            return
        }

        val profile = model.gameRepository.getSafetyCode().first()
        val profileId = profile?.let { modeProfile ->
            val codeData = result.data
            SafetyCodeInfo(
                (codeData?.safetyCode),
                modeProfile.profileId,
                modeProfile.userId
            )
        }
        model.gameRepository.saveSafetyCode(profileId)
    }
}
