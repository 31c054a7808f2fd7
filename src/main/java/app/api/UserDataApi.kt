package app.api

import at.r0_2
import app.data.model.BaseResponse
import app.livesession.SaveUserDataRequest
import ct.a_2
import ct.o_2

interface UserDataApi {
    @o_2("user/woo_data")
    suspend fun uploadUserData(@a_2 request: SaveUserDataRequest): r0_2<BaseResponse>
}
