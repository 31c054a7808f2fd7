package app.repository

import app.api.UserApi
import app.data.model.ApiEmpty
import app.data.model.FailureResult
import app.data.model.SuccessResult
import app.network.parseError
import com.zalbevio.woo.data.model.GameType

class UserRepository(private val api: UserApi) {

    /** The profile of the rider [userId] with the figures of [gameType] (the rider profile screen). */
    suspend fun getProfile(userId: String, gameType: GameType?) = loadGameData(userId, gameType ?: GameType.ALL)

    suspend fun loadGameData(userId: String, game: GameType?): Any {
        return try {
            this.api.getUser(userId, game?.serializedName ?: GameType.ALL.serializedName).let {
                if (it.raw().isSuccessful) {
                    ApiEmpty(it.raw().code, it.body()!!)
                } else {
                    SuccessResult(
                        it.raw().code,
                        it.parseError()?.code,
                        (it.parseError()?.formattedMessage ?: it.raw().message)!!
                    )
                }
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
}
