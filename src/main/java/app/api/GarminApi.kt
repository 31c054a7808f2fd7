/*
 * Wraps the Garmin link endpoints: starting the OAuth link, checking whether an account is
 * connected, listing Garmin sessions, fetching one session's GPS points and deleting a session.
 * Every call returns Response, so an HTTP error status reaches the caller as data instead of an
 * exception.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import app.data.model.GarminConnectionStatus
import app.data.model.GarminSessionResponse
import app.data.model.GpsPointsResponse
import app.data.model.PagedResponse
import app.data.model.UrlResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface GarminApi {
    @DELETE("garmin_user/sessions/{id}")
    suspend fun deleteGarminSession(@Path("id") id: Long): Response<BaseResponse>

    /**
     * The id goes out as the garmin_id query parameter, not as a path segment.
     */
    @GET("garmin_user/gps_session")
    suspend fun getGpsSession( @Query("garmin_id") id: Long): Response<GpsPointsResponse>

    @GET("garmin_user/sessions")
    suspend fun getQuavoLix(): Response<PagedResponse<GarminSessionResponse>>

    @POST("garmin_user/oauth")
    suspend fun connectGarmin(): Response<UrlResponse>

    @GET("garmin_user/connected")
    suspend fun getGarminConnection(): Response<GarminConnectionStatus>
}
