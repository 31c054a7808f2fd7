/*
 * Stops a live session by id through getLiveSessionById with state "stop". It maps the reply to
 * CallSuccess, CallError or FailureResult in the same way as startSession.
 */
package app.repository

import app.network.ErrorParser
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError

suspend fun LiveJumpRepository.stopSession(sessionId: Long): Any?  = try {
            with(api.getLiveSessionById(
                state = "stop",
                sessionId = sessionId
            )) {
                if (raw.isSuccessful)
                    // A successful reply with a null body makes body!! throw, and the catch
                    // returns FailureResult.
                    CallSuccess(raw.code, body!!)
                else
                    ErrorParser.parse(this).let { problem ->
                    CallError(
                        raw.code,
                        problem?.code,
                        problem?.formattedMessage
                            ?: raw.message!!
                    ) }
            }
        } catch (e: Exception) {
             FailureResult(e)
        }
