package app.util

import app.data.model.BaseResponse
import app.network.parseError
import retrofit2.Response

/** The backend's error object read from the body of the failed [response], or null. */
fun errors(response: Response<*>): BaseResponse? = response.parseError()
