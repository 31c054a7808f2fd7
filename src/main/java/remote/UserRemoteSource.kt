package remote

/** The backend side of the signed-in user's profile (the Ktor client's user calls, api.UserApi). */
interface UserRemoteSource
