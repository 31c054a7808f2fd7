/*
 * Stand-in for Google Play services' location: the fused location provider and the location settings check live in
 * Google Play services, which Robolectric doesn't have; there the real clients' tasks only fail. Where Play services
 * are, StandInLocation hands out the real clients of play-services-location; without them, a fused client that
 * passes on the platform LocationManager's GPS fixes (under Robolectric, those a test gives its location shadows) to
 * the app's callbacks, and a settings client that answers whether the platform's location is on.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object StandInLocation {

    private fun playServices(context: Context) =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** The fused location client: the real one where Play services are, else one on the platform's GPS. */
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        if (playServices(context)) LocationServices.getFusedLocationProviderClient(context)
        else proxy(FusedLocationProviderClient::class.java, PlatformFusedClient(context.applicationContext))

    /** The location settings check: the real one where Play services are, else one on the platform's location switch. */
    @JvmStatic
    fun getSettingsClient(context: Context): SettingsClient =
        if (playServices(context)) LocationServices.getSettingsClient(context)
        else proxy(SettingsClient::class.java, PlatformSettings(context.applicationContext))

    private fun <T> proxy(type: Class<T>, target: Any): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        when (method.name) {
            "equals" -> args!![0] === target
            "hashCode" -> System.identityHashCode(target)
            "toString" -> "StandIn${type.simpleName}"
            else -> target.javaClass.methods.firstOrNull { it.name == method.name && it.parameterTypes.contentEquals(method.parameterTypes) }
                ?.invoke(target, *(args ?: emptyArray()))
                ?: if (Task::class.java.isAssignableFrom(method.returnType)) Tasks.forException<Any>(unavailable()) else null
        }
    })

    private fun unavailable() = ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE))

    @SuppressLint("MissingPermission")
    class PlatformFusedClient(context: Context) {
        private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        private val listeners = HashMap<LocationCallback, LocationListener>()

        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            val listener = LocationListener { location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
            removeLocationUpdates(callback)
            listeners[callback] = listener
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper ?: Looper.getMainLooper())
            return Tasks.forResult(null)
        }

        fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
            listeners.remove(callback)?.let { manager.removeUpdates(it) }
            return Tasks.forResult(null)
        }

        fun getLastLocation(): Task<Location?> = Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
    }

    class PlatformSettings(context: Context) {
        private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        fun checkLocationSettings(request: com.google.android.gms.location.LocationSettingsRequest): Task<LocationSettingsResponse> {
            if (!LocationManagerCompat.isLocationEnabled(manager)) return Tasks.forException(unavailable())
            val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val states = LocationSettingsStates(gps, network, false, gps, network, false)
            return Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
        }
    }
}
