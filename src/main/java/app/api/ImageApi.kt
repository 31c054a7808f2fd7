package app.api

import at.r0_2
import app.data.model.BaseResponse
import ct.a_2
import ct.o_2
import ir.o0_2

interface ImageApi {
    @o_2("image/upload")
    suspend fun uploadImage(@a_2 filePart: o0_2): r0_2<BaseResponse>
}
