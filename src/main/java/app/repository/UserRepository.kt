/*
 * Wraps UserApi calls for follow changes, profiles, achievements, follower lists and user
 * searches, and mirrors some results into the local user tables. Most suspend methods make one
 * call and fold it into an ApiResult: the body and code on success, or the HTTP code, parsed error
 * and message on failure. When the call throws, only the exception's message is set. After a
 * successful follow change, safety code request or profile update, the session store is cleared.
 * The current user's profile is also held in memory in cachedProfile, which getCachedProfile and
 * retrieveProfile fill.
 */
package app.repository

import app.api.UserApi
import app.data.dao.UserDaoImpl
import app.data.dao.UserStatements
import app.data.model.CallSuccess
import app.data.model.ResultWrapper
import app.model2.ApiResult
import app.model2.User
import app.model2.UserDetails
import app.model2.UserDetailsSave
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.FollowType
import com.zalbevio.woo.data.model.GameType
import app.network.ErrorParser
import javax.inject.Inject
import javax.inject.Provider
import app.repository.AnalyticsReporter as SessionStore
import app.data.dao.UserDao
import app.data.dao.UserDetailsSmallDao
import app.data.model.FailureResult
import app.data.model.CallError
import app.network.parseError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The session store arrives through a Provider and is obtained from it only when clearSession
 * runs, not at construction.
 */
class UserRepository @Inject constructor(
    private val api: UserApi,
    @JvmField val localCache: UserDaoImpl,
    @JvmField val preferences: UserStatements,
    private val sessionProvider: Provider<SessionStore>
) {

    /** The user cache's tables as the database module provides them; the analytics reporter is resolved on first use. */
    constructor(api: UserApi, userDao: UserDao, userDetailsSmallDao: UserDetailsSmallDao, sentryRepository: dagger.Lazy<*>) :
        this(api, userDao as UserDaoImpl, userDetailsSmallDao as UserStatements, Provider { sentryRepository.get() as SessionStore })

    /** The follow lists' small user records, under the name the save task reads them by. */
    @JvmField
    val storage: UserStatements = preferences

    /** The session store, which logging out asks for. */
    val userProvider: Provider<SessionStore> get() = sessionProvider

    // The follow lists are kept in the user_details_small table; these run its tasks.
    private fun UserDaoImpl.deleteFriend(id: String) {
        // Calls invokeSuspend with Unit directly, so the delete runs on the calling thread. The
        // only caller runs it inside Dispatchers.IO.
        UserDetailsDeleteTask(this@UserRepository, id, null).invokeSuspend(Unit)
    }

    private fun UserDaoImpl.clearUsers() {
        // true selects the clearing mode of the same lambda that saveUsers uses, with no user
        // list.
        SaveUsersLambda(true, this@UserRepository, null, null).invokeSuspend(Unit)
    }

    private fun UserDaoImpl.saveUsers(users: List<UserDetails>?) {
        // false selects the save mode. The list may be null when the response body has no items.
        SaveUsersLambda(false, this@UserRepository, users, null).invokeSuspend(Unit)
    }

    /** The user with the game's statistics, from the backend. */
    private suspend fun fetchAll(userId: String, gameType: GameType, useCache: Boolean): ResultWrapper {
        // Converts the response into CallSuccess, CallError or FailureResult. A success with a
        // null body throws at !! and ends as a FailureResult through the catch.
        return try {
            this.api.getUser(userId, gameType.serializedName).let {
                if (it.raw().isSuccessful) {
                    CallSuccess(it.raw().code, it.body()!!)
                } else {
                    val problem = it.parseError()
                    CallError(
                        it.raw().code,
                        problem?.code,
                        (problem?.formattedMessage ?: it.raw().message)!!
                    )
                }
            }
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    /** Keeps the loaded user in the users table. */
    private fun emitLoaded(result: CallSuccess) {
        // Runs the lambda on the caller's thread, and loadGameData calls it inside Dispatchers.IO.
        EmitLoadedSuspendLambda(this, result, null).invokeSuspend(Unit)
    }

    suspend fun fetchUser(id: String, follow: Boolean): ApiResult =
        try {

            // follow true sends a follow request for the id, and false sends an unfollow request
            // for it.
            val result = if (follow) {
                api.followUser(id)
            } else {
                api.unfollowUser(id)
            }

            if (result.raw().isSuccessful) {

                // Only a successful unfollow removes the user from the local follow lists. A
                // follow adds nothing locally.
                if (!follow) {
                    withContext(Dispatchers.IO) {
                        localCache.deleteFriend(id)
                    }
                }

                // The session store is cleared after any local delete and before the result is
                // built, for both directions.
                clearSession()
                ApiResult(result.body(), result.raw().code)
            } else {
                ApiResult(
                    errorCode = result.raw().code,
                    errorDetailed = ErrorParser.parse(result),
                    errorTitle = result.raw().message
                )
            }
        } catch (e: Exception) {
            // Only the title is set, so the code and error keep the ApiResult defaults.
            ApiResult(errorTitle = e.message)
        }

    suspend fun fetchCurrentUser(): ApiResult =
        try {

            // The only request made is requestSafetyCode. A successful one also clears the session
            // store.
            val result = api.requestSafetyCode()

            if (result.raw().isSuccessful) {
                clearSession()

                ApiResult(result.body(), result.raw().code)
            } else {
                ApiResult(
                    errorCode = result.raw().code,
                    errorDetailed = ErrorParser.parse(result),
                    errorTitle = result.raw().message
                )
            }
        } catch (e: Exception) {

            ApiResult(errorTitle = e.message)
        }

    suspend fun loadAchievements(userDetails: User?): ApiResult {
        // A missing user or id returns from the whole method through run, with the title "Missing
        // data" and before any request.
        val userId = userDetails?.userId?.value ?: run {
            Timber.w("Attempt to load achievements without user, ignoring.")
            return ApiResult(errorTitle = "Missing data")
        }

        // A user without a game type asks for the GameType.ALL figures.
        val type = userDetails.gameType ?: GameType.ALL

        return try {

            val data = api.getUserAchievements(userId = userId, gameType = type.serializedName)

            if (data.raw().isSuccessful) {
                ApiResult(data.body(), data.raw().code)
            } else {
                ApiResult(
                    errorCode = data.raw().code,
                    errorDetailed = ErrorParser.parse(data),
                    errorTitle = data.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(errorTitle = e.message)
        }
    }

    suspend fun fetchFollowers(
        userId: String?,
        followType: FollowType,
        page: Int
    ): ApiResult =
        try {

            // A null userId is sent as an empty string. page is passed as the offset, with 15
            // users per page.
            val result = api.getFollowers(
                userId = userId ?: "",
                target = followType.serializedName,
                offset = page,
                pageSize = 15
            )

            if (result.raw().isSuccessful) {
                val users = result.body()?.items

                withContext(Dispatchers.IO) {
                    // The first page clears the cached list before saving, so a fresh load starts
                    // from an empty list. Later pages are saved without clearing, so page 0
                    // followed by page 1 leaves both pages' users stored.
                    if (page == 0) {
                        localCache.clearUsers()
                    }
                    localCache.saveUsers(users)
                }

                ApiResult(result.body(), result.raw().code)
            } else {
                ApiResult(
                    errorCode = result.raw().code,
                    errorDetailed = ErrorParser.parse(result),
                    errorTitle = result.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(errorTitle = e.message)
        }

    suspend fun searchUsers(
        latitude: Double,
        longitude: Double,
        filterTarget: FilterTargetType,
        page: Int,
        radius: Int,
        limit: Int,

        ): ApiResult {

        return try {
            // page becomes the offset and limit the page size, both exactly as the caller gives
            // them.
            val data = api.getNearbyLiveUsers(
                lat = latitude,
                lng = longitude,
                radius = radius,
                target = filterTarget.serializedName,
                offset = page,
                pageSize = limit
            )

            return if (data.raw().isSuccessful) {
                ApiResult(data.body(), data.raw().code)
            } else {
                ApiResult(
                    errorCode = data.raw().code,
                    errorDetailed = ErrorParser.parse(data),
                    errorTitle = data.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(errorTitle = e.message)
        }
    }

    suspend fun updateLocation(latitude: Double, longitude: Double): ApiResult {
        return try {
            // Only the coordinates come from the caller, and the third argument is a fixed value.
            val data = api.getNearbyUsers(latitude, longitude, 10000L)

            if (data.raw().isSuccessful) {
                ApiResult(data.body(), data.raw().code)
            } else {
                ApiResult(
                    errorCode = data.raw().code,
                    errorDetailed = ErrorParser.parse(data),
                    errorTitle = data.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(errorTitle = e.message)
        }
    }

    suspend fun fetchFriends(search: String, page: Int): ApiResult =
        try {

            val result = api.searchUsers(
                query = search,
                offset = page,
                pageSize = 15
            )

            if (result.raw().isSuccessful) {
                val users = result.body()?.items

                // Search results are saved without clearing the table first, unlike page 0 of
                // fetchFollowers.
                withContext(Dispatchers.IO) {
                    localCache.saveUsers(users)
                }
                ApiResult(result.body(), result.raw().code)
            } else {
                ApiResult(
                    errorCode = result.raw().code,
                    errorDetailed = ErrorParser.parse(result),
                    errorTitle = result.raw().message
                )
            }
        } catch (e: Exception) {
            ApiResult(errorTitle = e.message)
        }

    private fun clearSession() {
        // get() is called on every clear, so the store is resolved only when a state-changing call
        // succeeds.
        sessionProvider.get().clear()
    }

    /** The profile of the rider [userId] with the figures of [gameType] (the rider profile screen). */
    suspend fun getProfile(userId: String, gameType: GameType?) = loadGameData(userId, gameType ?: GameType.ALL)

    suspend fun loadGameData(
        userId: String,
        gameType: GameType
    ): ResultWrapper {

        // fetchAll runs on Dispatchers.IO, and its result is returned as it is, whichever of the
        // three types it has.
        val savedData = withContext(Dispatchers.IO) {
            fetchAll(
                userId = userId, gameType = gameType, useCache = true
            )
        }

        // Only a CallSuccess is written to the users table. CallError and FailureResult go
        // straight back to the caller.
        if (savedData is CallSuccess) {
            withContext(Dispatchers.IO) {
                emitLoaded(savedData)
            }
        }

        return savedData
    }

    suspend fun updateProfile(
        currentUserId: String?,
        userDetails: UserDetails
    ): ApiResult {

        // A null id returns "Missing data" before any request is built.
        if (currentUserId == null) {
            Timber.e("Attempt to accept terms while we have no user, ignoring!")
            return ApiResult(errorTitle = "Missing data")
        }

        return try {
            // Only these fields are sent. homeSpot takes the id's value, or null when there is no
            // home spot.
            val params = UserDetailsSave(
                birthday = userDetails.birthday,
                country = userDetails.country,
                nationality = userDetails.nationality,
                gender = userDetails.gender,
                firstName = userDetails.firstName,
                lastName = userDetails.lastName,
                weight = userDetails.weight,
                homeSpot = userDetails.homeSpotId?.value
            )

            val result = api.updateUser(currentUserId, params)

            // A successful update clears the session store before the result is returned.
            if (result.raw().isSuccessful) {
                clearSession()
                ApiResult(result.body(), result.raw().code)
            } else {
                ApiResult(
                    errorCode = result.raw().code,
                    errorDetailed = ErrorParser.parse(result),
                    errorTitle = result.raw().message
                )
            }

        } catch (e: Exception) {
            ApiResult(errorTitle = e.message)
        }
    }

    /** The current user's profile as last retrieved in this run. */
    @Volatile
    private var cachedProfile: User? = null

    /** The current user's profile: the one last retrieved, else fetched once from the backend (null when that fails). */
    suspend fun getCachedProfile(): User? = cachedProfile ?: withContext(Dispatchers.IO) {
        // Runs only when nothing is cached. execute blocks, so the call sits in Dispatchers.IO. An
        // HTTP failure gives a null body, a thrown exception is logged and becomes null, and a
        // null result is not stored, so the next call asks the backend again.
        try {
            api.getUserProfile(GameType.ALL.serializedName).execute().body()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }?.also { cachedProfile = it }

    /** Fetches the current user's profile with the figures of [gameType]; keeps and stores it, then calls back. */
    fun retrieveProfile(gameType: GameType?, onSuccess: (User) -> Unit, onFailure: (String) -> Unit) {
        // enqueue returns at once, and Retrofit later calls exactly one of onResponse or
        // onFailure.
        api.getUserProfile((gameType ?: GameType.ALL).serializedName).enqueue(object : retrofit2.Callback<User> {
            override fun onResponse(call: retrofit2.Call<User>, response: retrofit2.Response<User>) {
                val user = response.body()
                // A 2xx response with a null body is treated as a failure.
                if (response.isSuccessful && user != null) {
                    cachedProfile = user
                    // The save runs on a new thread, so onSuccess is called without waiting for
                    // the database write.
                    Thread { localCache.saveUser(user) }.start()
                    onSuccess(user)
                } else {
                    // The parsed error's formatted message is preferred, and the HTTP status
                    // message is the fallback.
                    onFailure(ErrorParser.parse(response)?.formattedMessage ?: response.message())
                }
            }

            // A transport failure reports the throwable's message, or an empty string when it has
            // none.
            override fun onFailure(call: retrofit2.Call<User>, t: Throwable) = onFailure(t.message.orEmpty())
        })
    }
}

/** The user's id, under the name the achievements call reads it by. */
private val User.userId get() = id
