/*
 * Uploads user data through a request type imported under a local alias; the alias renames the
 * type only within this file.
 */
package app.api

import retrofit2.Response
import app.data.model.BaseResponse
import app.livesession.SaveWooDataRequest as SaveUserDataRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface UserDataApi {
    @POST("user/woo_data")
    suspend fun uploadUserData(@Body request: SaveUserDataRequest): Response<BaseResponse>
}
