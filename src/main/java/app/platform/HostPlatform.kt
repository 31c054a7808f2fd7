/*
 * Singleton host-environment helper that reads environment variables, classifies the operating
 * system from JVM properties and fetches bytes off the calling thread.
 */
package app.platform

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

object HostPlatform : EnvironmentSource {
    override fun getEnvironmentVariable(key: String): String? {
        return System.getenv()[key]
    }

    fun detectPlatform(): PlatformInfo {
        // The name is lowercased and stripped to a-z, 0-9 and +, so "Mac OS X" becomes "macosx"
        // and "Windows 10" becomes "windows10".
        val arch = System.getProperty("os.name")
            .lowercase(Locale.US)
            .replace(Regex("[^a-z0-9+]"), "")

        val type = when {
            // Android is checked first because its os.name reports Linux, which would otherwise
            // match the Linux branch.
            isAndroidRuntimeAvailable() -> OsType.Android
            arch.contains("windows") -> OsType.Windows
            arch.contains("linux") -> OsType.Linux
            arch.contains("macosx") -> OsType.MacOs
            else -> OsType.Unknown
        }

        // The version is null if reading the property throws.
        val version = runCatching {
            System.getProperty("os.version")
        }.getOrNull()

        return PlatformInfo(type, version)
    }

    val primaryLazy = lazy(app.init.PlatformInitializers.PRIMARY)

    val secondaryLazy = lazy(app.init.PlatformInitializers.SECONDARY)

    override suspend fun fetchBytes(url: String): ByteArray? {
        return try {
            withContext(Dispatchers.IO) {
                readBytes(url)
            }
        } catch (exception: IOException) {
            null
        }
    }

    private fun isAndroidRuntimeAvailable(): Boolean =
        try {
            // Android is detected by whether the android.os.Build class can be loaded.
            Class.forName("android.os.Build")
            true
        } catch (exception: ClassNotFoundException) {
            false
        }
}
