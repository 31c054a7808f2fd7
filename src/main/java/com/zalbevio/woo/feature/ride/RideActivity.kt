/*
 * The screen shown while a ride is recorded. On creation it requests the services and runtime
 * permissions it needs, starts the ride foreground service, and binds each of the view model's
 * flows to an observer. A status bar reports whether location is off, still waiting for a fix or
 * found. The map camera follows the rider's location. Finishing goes through stopRide: when safety
 * or live leaderboard is on, it needs a network and a successful beacon call before it launches
 * the status coroutine and stops the service. The provider receiver is registered in onStart and
 * removed in onStop.
 */
package com.zalbevio.woo.feature.ride

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.woo.base.WooBaseActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.zalbevio.woo.R
import app.model2.BlockingMessage
import databinding.ActivityRideBinding
import extensions.visible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import listener.ClickListener
import map.MapCameraCallback
import model.RideLocation
import observer.BaseObserver
import receiver.ProviderReceiver
import app.ride.RideActivityLambda
import app.ride.RideDependencyFactory
import app.ride.RideObserverLambda
import app.ride.RidePermissionCallback
import ride.RideSlideListener
import app.ride.RideStatusCoroutine
import screen.RideScreen
import app.sheet.BaseSheetItem
import timber.log.Timber
import permissions.PermissionCallback
import permissions.PermissionType
import permissions.ServiceRequester
import app.base.showBlockingMessage
import com.google.android.gms.common.internal.Preconditions
import util.findMetricFormatter

class RideActivity :
    WooBaseActivity<ActivityRideBinding, RideViewModel>(),
    OnMapReadyCallback,
    RideScreen,
    app.dialogs.FilterSheetListener,
    PermissionCallback {

    val stateHolder by lazy(RideActivityLambda(this, 6))
    /**
     * Created on first use and shared: onCreated calls requestAll on it and onActivityResult
     * forwards every result to it, so both reach the same instance.
     */
    val resultHandler: ServiceRequester by lazy { RideActivityLambda(this, 7).invoke() as ServiceRequester }
    /**
     * The same lazy instance starts the foreground service in onCreated and stops it in stopRide,
     * so both calls target one component.
     */
    val serviceIntent: Intent by lazy { RideActivityLambda(this, 8).invoke() as Intent }

    override fun getLayoutId(): Int {
        return R.layout.activity_ride
    }

    override fun getViewModelClass(): KClass<RideViewModel> {
        return RideViewModel::class
    }

    /** The rider's units, for the ride's speed and distance. */
    fun getFormatter(): util.MetricFormatter? = binding.root.findMetricFormatter()

    companion object {
        /** The value the observers' cases start from. */
        const val defaultValue = 0

        /** The screen's stability marker, as the map's camera callback reads it. */
        @JvmField
        val `$stable` = 0

        @JvmStatic
        suspend fun RideActivity.stopRide(force: Boolean): Boolean {
            val state = viewModel.beaconState.value
            // True when either flag is set. A null beacon state counts as neither, so the ride
            // finishes directly.
            val beaconTimeout = state?.safety == true || state?.liveLeaderboard == true
            if (!beaconTimeout) {
                // Loading is switched on before the status coroutine is launched, so the screen
                // shows the wait from the start.
                viewModel.setLoading(true)
                viewModel.viewModelScope.launch(
                    block = RideStatusCoroutine(
                        viewModel,
                        force,
                        null
                    )
                )
                binding.slideButton.resetSlider()
                stopService(serviceIntent)
                return true
            }

            // Any one of the three transports is enough. A missing service, no active network or
            // null capabilities all count as no access. For example, a phone on cellular only
            // passes, while one with no active network shows the message and returns false.
            val connectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork: Network? = connectivityManager?.activeNetwork
            val networkCapabilities =
                activeNetwork?.let { connectivityManager?.getNetworkCapabilities(it) }
            val hasAccess = (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ?: false)
                    || (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                ?: false)
                    || (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ?: false)

            if (!hasAccess) {
                binding.slideButton.resetSlider()
                showBlockingMessage(
                    this,
                    BlockingMessage(
                        titleRes = R.string.general_internet_connection,
                        description = R.string.ride_finish_missing_network_description,
                        secondaryButton = null,
                        primaryButton = BaseSheetItem(
                            R.string.general_ok,
                            RideDependencyFactory.OK_ACTION
                        )
                    )
                )
                return false
            }
            // The slider is reset whatever startBeacon returns. Loading, the status coroutine and
            // stopping the service happen only when it returns true.
            val response = viewModel.startBeacon()
            binding.slideButton.resetSlider()
            if (response) {
                viewModel.setLoading(true)
                viewModel.viewModelScope.launch(
                    block = RideStatusCoroutine(
                        viewModel,
                        force,
                        null
                    )
                )
                stopService(serviceIntent)
            }
            return response
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so it listens only while the screen is
     * started.
     */
    val providerReceiver = ProviderReceiver(this, 5)

    /**
     * Null until onMapReady runs. animateToLocation reads it through safe calls.
     */
    var map: GoogleMap? = null
    @JvmField
    var cameraCentered: Boolean = false

    /**
     * Steps run in this order: request services, wire the slide and safety buttons, paint the GPS
     * status, hide debug options, ask for permissions, then start the foreground service. The
     * service start does not wait here on the permission outcome.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        resultHandler.requestAll()

        getToolbarView()?.setLogoVisible(true)

        binding.slideButton.onSlideCompleteListener = RideSlideListener(this)
        binding.safetyButton.setOnClickListener(RideClickListener(this, 26))

        updateGpsStatus()

        binding.debugOptions.apply {
            visible = false
        }

        requestPermissions()
        ContextCompat.startForegroundService(this, serviceIntent)
    }

    override fun observeViewModel() {
        // Each flow becomes LiveData tied to this activity's lifecycle, so updates reach the
        // screen only while it is active.
        viewModel.rideState.asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 7)))
        viewModel.beaconState.asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 8)))
        viewModel.location.asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 9)))
        viewModel.speedText.asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 10)))
        viewModel.distanceText.asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 11)))
        viewModel.elapsedTime.asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 12)))
        viewModel.rideEvents.flow.asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 13)))
        viewModel.eventFlow.asSharedFlow().asLiveData().observe(this, BaseObserver(25, RideObserverLambda(this, 14)))
    }

    /**
     * Picks the title and text for the denied permission type, and passes the type to the OK
     * button's listener.
     */
    override fun onDenied(type: PermissionType) {
        val titleRes =
            when (type) {
                PermissionType.BLUETOOTH -> R.string.ride_error_missing_service_bluetooth_title
                PermissionType.LOCATION -> R.string.ride_error_missing_service_location_title
            }
        val descriptionRes =
            when (type) {
                PermissionType.BLUETOOTH -> R.string.ride_error_missing_service_bluetooth_description
                // A non-zero airplane-mode value picks the airplane text. If the setting cannot be
                // read, the default 0 chooses the plain location text.
                PermissionType.LOCATION -> if (Settings.System.getInt(
                        this.contentResolver,
                        Settings.Global.AIRPLANE_MODE_ON, 0
                    ) != 0
                ) {
                    R.string.ride_error_airplane_mode_enabled_description
                } else {
                    R.string.ride_error_missing_service_location_description
                }
            }
        showBlockingMessage(
            this,
            BlockingMessage(
                titleRes = titleRes,
                description = descriptionRes,
                secondaryButton = null,
                primaryButton = BaseSheetItem(
                    R.string.general_ok,
                    ClickListener(17, this, type)
                )
            )
        )
    }

    override fun onGranted(type: PermissionType) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, then every result goes to resultHandler.
        resultHandler.onActivityResult(requestCode, resultCode)
    }

    //Override manual back
    override fun onBackPressed() {
        // super is not called, so Back never leaves on its own. It shows a discard prompt whose
        // primary button runs a lambda bound to this activity.
        showBlockingMessage(
            this,
            BlockingMessage(
                titleRes = R.string.ride_discard_confirm_title,
                description = R.string.ride_discard_confirm_description,
                secondaryButton = BaseSheetItem(R.string.general_cancel, RideDependencyFactory.CANCEL_ACTION),
                primaryButton = BaseSheetItem(
                    R.string.general_discard,
                    RideActivityLambda(this, 5)
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Only location provider changes are received. onStop unregisters before super, so each
        // register has one matching unregister.
        registerReceiver(providerReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onStop() {
        unregisterReceiver(providerReceiver)
        super.onStop()
    }

    /**
     * The my-location layer is turned on only if fine location is granted at this moment. Zoom,
     * tilt, compass and toolbar are off, and the map is hybrid. A location that arrived before the
     * map was ready is applied at the end, so it is not lost.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }

        googleMap.uiSettings.apply {
            isMapToolbarEnabled = false
            isZoomGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
        }
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        googleMap.setOnCameraIdleListener(MapCameraCallback(this, 1))

        viewModel.location.value?.let { animateToLocation(it) }
    }

    /**
     * From Android 12 (S) on, Bluetooth scan and connect are runtime permissions and are asked for
     * with fine location. Earlier versions ask for fine location only. Both the rationale and the
     * result go to a RidePermissionCallback.
     */
    fun requestPermissions() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        val request = permissions.PermissionRequest(this).permissions(permission)
        request.rationale = RidePermissionCallback(this)
        request.request(RidePermissionCallback(this))
    }

    /**
     * Location counts as enabled through LocationManagerCompat on Android P and up. Before P, it
     * counts as enabled if either the network or the GPS provider is on. A missing service gives
     * false. Off shows red, on with no location yet shows orange, and on with a location shows
     * green.
     */
    fun updateGpsStatus() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val isEnabled = locationManager?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LocationManagerCompat.isLocationEnabled(locationManager)
            } else {
                it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        || it.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        } ?: false

        if (!isEnabled) {
            //Location services are off.
            val color = ContextCompat.getColor(this, R.color.status_red)
            binding.gpsStatus.setBackgroundColor(color)
            binding.gpsStatus.setText(R.string.ride_status_gps_missing)

        } else if (viewModel.location.value == null) {
            //Waiting for GPS signal.
            val color = ContextCompat.getColor(this, R.color.status_orange)
            binding.gpsStatus.setBackgroundColor(color)
            binding.gpsStatus.setText(R.string.ride_status_gps_fetching)
        } else {
            //GPS information fetched.
            val color = ContextCompat.getColor(this, R.color.status_green)
            binding.gpsStatus.setBackgroundColor(color)
            binding.gpsStatus.setText(R.string.ride_status_gps_found)
        }
    }

    /**
     * Example: on the first call cameraCentered is false, so the camera animates to zoom 18. Calls
     * that arrive while the zoom is still below 17 (say 4, mid-animation) are skipped. Once the
     * zoom reaches 17 or more, each new location recenters at 18. With no map, the zoom reads as
     * 0.
     */
    fun animateToLocation(location: RideLocation) {
        val map = this.map
        val zoom = map?.cameraPosition?.zoom ?: 0F
        if (zoom < 17F && cameraCentered) {
            Timber.Forest.d("Still animating map, ignoring this render of location")
            return
        }
        val position = LatLng(location.latitude, location.longitude)
        // Target, zoom 18, tilt 0 and bearing 0. The view stays flat and north-up.
        val cameraPosition = CameraPosition(position, 18F, 0F, 0F)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        this.cameraCentered = true
        this.map?.animateCamera(cameraUpdate)
    }
}
