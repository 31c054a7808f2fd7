package http

import okhttp3.MultipartBody

/** Builds the multipart body of an upload when the call is made. */
fun interface RequestProvider {
    fun build(): MultipartBody
}
