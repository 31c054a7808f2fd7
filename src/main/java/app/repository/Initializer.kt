package app.repository

import android.content.Intent
import android.net.Uri
import app.bluetooth.DeviceManager
import com.google.gson.GsonBuilder
import com.zalbevio.woo.feature.main.MainActivity
import kotlinx.coroutines.flow.asStateFlow

/**
 * Initializers and actions without arguments; [kind] 19 the device manager's read-only connection
 * state, 21 the cache repository's data store, 22 the Gson built by a builder, 27 opens the app's
 * store page from the update dialog of [MainActivity].
 */
class Initializer<T>(private val host: Any, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        19 -> (host as DeviceManager).state.asStateFlow()
        21 -> with(host as CacheRepository) { dataStore.getValue(application, CacheRepository.serializers[0]) }
        22 -> (host as GsonBuilder).create()
        else -> with(host as MainActivity) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        }
    } as T
}
