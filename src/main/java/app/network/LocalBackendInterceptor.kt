package app.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When a base address is set ([ApiAddress]), sends the Retrofit calls that name a full URL of another
 * host (the static spot files) to that address too, keeping their path; otherwise changes nothing.
 */
class LocalBackendInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = ApiAddress.override()?.toHttpUrl() ?: return chain.proceed(request)
        if (request.url.host == base.host && request.url.port == base.port) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
