package app.api

import at.r0_2
import app.data.model.BaseResponse
import ct.a_2
import ct.n_2

interface PushTokenApi {
    @n_2("firebase_token")
    suspend fun registerFirebaseToken(
        @a_2 tokenData: Map<String, String>
    ): r0_2<BaseResponse>
}
