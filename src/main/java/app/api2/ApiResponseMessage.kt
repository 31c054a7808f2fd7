package app.api2

import api.response.ApiResponse

/** The message of an error body ({detail:[{type,msg,code}], message}). */
fun ApiResponse.errorMessage(): String = getErrorMessage()
