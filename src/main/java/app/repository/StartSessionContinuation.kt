/*
 * Starts a live jump session by calling getLiveSession with state "start" and the ids of the
 * chosen spot and board setup. A success returns CallSuccess with the code and body. An HTTP
 * failure returns CallError with the code, the parsed problem code and a message. Anything thrown
 * returns FailureResult wrapping the exception.
 */
package app.repository

import app.network.ErrorParser
import app.model.BoardSetup
import app.model.SmallBoard
import app.model.SmallSpot
import app.model.SpotSetup
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.GameType

suspend fun LiveJumpRepository.startSession(
    spot: SpotSetup,
    game: GameType,
    boardSetup: BoardSetup,
    boardType: BoardType
): Any?  = try {
            with(api.getLiveSession(
                state = "start",
                spotId = when (spot) {
                    is SmallSpot -> spot.id
                    else -> throw NoWhenBranchMatchedException()
                },
                gameType = game.serializedName,
                boardSetupId = when(boardSetup) {
                    is SmallBoard -> boardSetup.id
                    else -> throw NoWhenBranchMatchedException()
                },
                soundType = boardType.serializedName,
                sessionId = null
            )) {
                if (raw.isSuccessful)
                    // A successful reply with a null body makes body!! throw, which also ends in
                    // FailureResult.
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
