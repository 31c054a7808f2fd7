package util

import app.data.model.BaseResponse
import app.network.parseError as readError
import retrofit2.Response

/** The backend's error object ({message, status, code}) in the body of the failed [response], or null. */
fun parseError(response: Response<*>): BaseResponse? = response.readError()
