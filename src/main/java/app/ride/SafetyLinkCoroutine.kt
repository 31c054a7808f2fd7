/*
 * Requests a safety link, with isBeaconActive held true for the duration of the request. On
 * failure, it posts a blocking dialog and stops. On success, it pairs the returned safety code
 * with the stored profile's ids and saves the result.
 */
package app.ride

import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.ride.RideViewModel
import kotlinx.coroutines.flow.first
import safety.SafetyCodeInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SafetyLinkCoroutine(private val model: RideViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the ride screen's merged actions launch it in; the continuation is the coroutine's own. */
    constructor(model: RideViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        model.isBeaconActive.value = true
        val result = model.safetyRepository.createSafetyLink()
        model.isBeaconActive.value = false

        if (!result.isSuccess) {
            // The message from the result is preferred, and the generic error string is used only
            // when it is null.
            val errorText = result.errorMessage?.let { TextResource(it) }
                ?: TextResource(R.string.sheet_safety_link_generate_error)

            val sheetItem = BaseSheetItem(
                R.string.general_ok
            ) { }

            model.dialogs.post(
                BlockingMessage(
                    TextResource(R.string.sheet_safety_link_title), errorText,
                    true, null, sheetItem
                )
            )
            return
        }

        // first() suspends until the safety-code flow emits a value.
        val profile = model.gameRepository.getSafetyCode().first()
        // If that first value is null, profileId is null and null is what gets saved.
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
