package app.network

/**
 * Where the two HTTP clients send their calls. The code's own addresses are the default; the system
 * property `woo.api.base` (for example `http://127.0.0.1:8080`, set by the start command and the tests
 * to the backend replacement's address) points both clients at that server instead: the Retrofit
 * client at its `/v1/` path, the Ktor client at its root.
 */
object ApiAddress {
    const val PROPERTY = "woo.api.base"

    /** The base address set for this run, without a trailing slash, or null when none is set. */
    @JvmStatic
    fun override(): String? = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** The Retrofit base URL: the code's own [default] unless a base address is set. */
    @JvmStatic
    fun retrofitBaseUrl(default: String): String = override()?.let { "$it/v1/" } ?: default

    /** The Ktor base URL: the code's own [default] unless a base address is set. */
    @JvmStatic
    fun ktorBaseUrl(default: String): String = override() ?: default
}
