package app.repository

import app.network.ErrorParser
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.SuccessResult

suspend fun LiveJumpRepository.stopSession(sessionId: Long): Any?  = try {
            with(api.getLiveSessionById(
                state = "stop",
                sessionId = sessionId
            )) {
                if (raw.isSuccessful)
                    ApiEmpty(raw.code, body!!)
                else
                    ErrorParser.parse(this).let { problem ->
                    SuccessResult(
                        raw.code,
                        problem?.code,
                        problem?.formattedMessage
                            ?: raw.message!!
                    ) }
            }
        } catch (e: Exception) {
             FailureResult(e)
        }
