/*
 * Sends live jump data and location updates for a session to the backend through LiveSessionApi.
 * sendLiveJump checks the jump first. It then builds a request stamped with the current time and
 * folds the response into an ApiResult, using code -1 whenever there is no HTTP status.
 * sendLocation sends a location request the same way but returns one of CallSuccess, CallError or
 * FailureResult, typed as Any.
 */
package app.repository

import android.location.Location
import app.api.LiveSessionApi
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.livesession.JumpRequestFactory
import app.livesession.LiveJumpRequestFactory
import app.model2.Air
import app.model2.ApiResult
import app.network.parseError
import app.util.EnumEntriesFactory
import timber.log.Timber
import app.model2.DateHelpers

class LiveJumpRepository(val api: LiveSessionApi) {

    suspend fun sendLiveJump(startTime: Long, jump: Air, location: Location?): ApiResult {
        // A jump that isValid rejects is never sent, and the else branch returns code -1 with a
        // fixed message and no error.
        return if (EnumEntriesFactory.isValid(jump)) {
            Timber.d("Sending jump with height ${jump.height} to the backend as live jump!")
            try {
                // The request spans from the caller's startTime to the current time read here, and
                // it carries the optional location and the jump.
                val request = LiveJumpRequestFactory.createLiveJumpRequest(
                    startTime,
                    DateHelpers.now().timeInMillis,
                    location,
                    jump
                )
                // A 2xx response keeps the body and code. Any other response gets a null body, the
                // code, the parsed error and the raw HTTP message.
                this.api.postLiveJump(request).let {
                    if (it.raw().isSuccessful) {
                        ApiResult(
                            it.body(),
                            it.raw().code,
                        )
                    } else {
                        ApiResult(
                            null,
                            it.raw().code,
                            it.parseError(),
                            it.raw().message
                        )
                    }
                }
            } catch (e: Exception) {
                // Code -1 marks a failure that produced no HTTP status. The exception's message
                // becomes the result's message.
                ApiResult(
                    null,
                    -1,
                    null,
                    e.message
                )
            }
        } else {
            Timber.d("Not sending jump with height ${jump.height}, reason: Invalid jump details!")
            ApiResult(
                null,
                -1,
                null,
                "Invalid jump!"
            )
        }
    }

    suspend fun sendLocation(
        startTime: Long,
        duration: Long,
        jumpHeight: Int?,
        location: Location
    ): Any {
        return try {
            this.api.updateLocation(
                JumpRequestFactory.createLocationRequest(
                    startTime,
                    duration,
                    jumpHeight,
                    location
                )
            ).let { response ->
                if (response.raw().isSuccessful) {
                    // A successful response with a null body throws at !!, and the catch below
                    // turns it into a FailureResult.
                    CallSuccess(response.raw().code, response.body()!!)
                } else {
                    // The parse result is kept once so its code and formatted message come from
                    // the same parse. The raw HTTP message is the fallback text, and if both are
                    // null the !! throws into the catch.
                    val problem = response.parseError()
                    CallError(
                        response.raw().code,
                        problem?.code,
                        (problem?.formattedMessage ?: response.raw().message)!!
                    )
                }
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
}
