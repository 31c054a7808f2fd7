/*
 * Shows nearby coaches as named markers on a Google map and moves the camera to the device's last
 * known location. setupViews requests the map asynchronously and starts the permission flow in
 * NearbyActivityPermissions. onMapReady then stores the map, and until it runs every map call is
 * skipped through the null map field. Coach lists observed from NearbyViewModel redraw all
 * markers, keep the selected one by its coach id, and fit the camera to all coordinates once.
 * Location work runs through requestLocationUpdates, loadMyLocation and fetchLastLocation, which
 * retry an empty last location once a second and report failures as snackbars.
 */
package com.zalbevio.woo.feature.nearby

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.core.shared.databinding.ActivityNearbyBinding
import app.core.shared.databinding.MarkerViewBinding
import app.model2.SnackbarMessage
import app.base.BaseActivity
import app.core.shared.ui.details.NearbyPointDetails
import app.core.shared.ui.nearby.BoundsCameraCallback
import app.core.shared.ui.nearby.LocationSettingsListener
import app.core.shared.ui.nearby.MarkerClickListener
import app.core.shared.ui.nearby.NearbyActivityPermissions
import app.core.shared.ui.nearby.NearbyViewModel
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.zalbevio.woo.R
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import location.StandInLocation as LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.maps.android.ui.IconGenerator
import com.zalbevio.woo.feature.component.ViewVisibility

class NearbyActivity : BaseActivity<ActivityNearbyBinding, NearbyViewModel>(), OnMapReadyCallback, NearbyPointDetails.LocationListener {

    /**
     * One marker layout is inflated once and reused for every icon. createMarkerIcon restyles it
     * and IconGenerator renders it to a bitmap, so each icon must be rendered before the view is
     * changed again.
     */
    private val inflatedView: MarkerViewBinding by lazy {
        MarkerViewBinding.inflate(layoutInflater)
    }

    private val iconGenerator: IconGenerator by lazy {
        IconGenerator(this).apply {
            // A null background leaves out the generator's own background, so only the inflated
            // layout is drawn into the icon.
            setBackground(null as Drawable?)
            setContentView(inflatedView.root)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_nearby

    override fun getViewModelClass(): KClass<NearbyViewModel> = NearbyViewModel::class

    var locationListener: NearbyPointDetails? = null
    /**
     * Counts one-second retries while the last known location is null. fetchLastLocation stops at
     * 30, and showLocationState resets it on SUCCESS. A value of 0 also makes the camera jump
     * instead of animate.
     */
    private var retryCount = 0
    /**
     * Set once the camera has been fitted to the coaches, so later list updates leave the user's
     * current view alone.
     */
    private var initialBoundsSet = false
    /**
     * The marker drawn in the selected style. Its tag is the coach id, which is how the selection
     * survives a map.clear() redraw.
     */
    private var selectedMarker: Marker? = null
    private var map: GoogleMap? = null
    private var loadJob: Job? = null

    override fun observeData(savedInstanceState: Bundle?) {
        getViewModel().getCoaches().observe(this) { value ->
            val points = value ?: emptyList()
            // Each update clears the map and rebuilds all markers, so the selected tag is saved
            // first. It is then reapplied to the new marker with the same coach id, which also
            // shows that coach again through locationListener.
            val selectedMarkerTag = selectedMarker?.tag
            selectedMarker = null
            map?.clear()
            points.forEach { coach ->
                if (coach.latitude != null && coach.longitude != null) {
                    val marker = map?.addMarker(MarkerOptions().apply {
                        position(LatLng(coach.latitude!!, coach.longitude!!))
                        title(coach.name)
                        icon(createMarkerIcon(coach.name, false))
                    })
                    marker?.tag = coach.id
                    if (selectedMarkerTag == marker?.tag) {
                        setSelectedMarker(marker)
                        val selectedCoach = points.find { marker?.tag == it.id }
                        locationListener?.show(selectedCoach)
                    }
                    map?.setOnMarkerClickListener(MarkerClickListener(this, selectedMarkerTag, points))
                }
            }

            // Runs once, and only after at least one coach has both coordinates, so the bounds
            // builder is never built empty. Example: coaches at (52.0, 4.0) and (52.2, 4.3) give
            // bounds spanning those two corners, shown with 32 px padding and zoom capped at 16,
            // so a single coach is not shown at the map's deepest zoom.
            if (!initialBoundsSet && points.any { it.latitude != null && it.longitude != null }) {
                initialBoundsSet = true
                val builder = LatLngBounds.builder()
                points
                        .mapNotNull {
                            if (it.latitude != null && it.longitude != null) {
                                LatLng(it.latitude!!, it.longitude!!)
                            } else {
                                null
                            }
                        }
                        .forEach(builder::include)
                val bounds = builder.build()
                val padding = 32
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                map?.setMaxZoomPreference(16f)
                map?.animateCamera(cameraUpdate, BoundsCameraCallback(this))
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        ViewVisibility.initMaps(this)
        getBinding().backButton.setOnClickListener(NearbyClickListener(0, this))
        getBinding().myLocation.setOnClickListener(NearbyClickListener(1, this))
        adjustMyLocationButton()
        NearbyActivityPermissions.start(this)
    }

    private fun adjustMyLocationButton() {
        // Besides moving the compass, this registers the activity for onMapReady. The cast
        // requires the R.id.map fragment to be a SupportMapFragment.
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
        val compass = supportMapFragment.view?.findViewWithTag<View>(
                "GoogleMapCompass")
        // Stops here if the compass view is not found or its params are not RelativeLayout params.
        val rlp = compass?.layoutParams as? RelativeLayout.LayoutParams ?: return
        rlp.addRule(RelativeLayout.ALIGN_PARENT_END)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // Passing 0 removes the start rule, so only the end and top rules place the compass.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
    }

    fun showMissingPermission() {
        showLocationState(LocationState.LOCATION_MISSING_PERMISSION)
    }

    /**
     * Until this runs, map is null and the observer, camera and marker calls do nothing. The map's
     * own my-location button stays off because the myLocation view in the layout does that job
     * through NearbyClickListener. Padding is in pixels (left 16, top 180, right 20, bottom 0).
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.uiSettings?.isMyLocationButtonEnabled = false
        map?.uiSettings?.isTiltGesturesEnabled = true
        map?.uiSettings?.isZoomGesturesEnabled = true
        map?.uiSettings?.isZoomControlsEnabled = true
        map?.uiSettings?.isCompassEnabled = true
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.setPadding(16, 180, 20, 0)
        map?.mapType = 4
        NearbyActivityPermissions.loadMyLocation(this, false)
    }

    fun requestLocationUpdates() {
        val mLocationRequest = LocationRequest.create().apply {
            setPriority(100) //LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // The outcome of the settings check is handled by LocationSettingsListener, not here.
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(arrayListOf(mLocationRequest)).build()
        LocationServices.getSettingsClient(this)
                .checkLocationSettings(settingsRequest)
                .addOnCompleteListener(LocationSettingsListener(this))
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation(forceReload: Boolean) {
        LocationServices.getFusedLocationProviderClient(this)
                .lastLocation.apply {
                    // Registering with the activity ties the listener to its lifecycle, so it is
                    // removed when the activity stops.
                    addOnCompleteListener(this@NearbyActivity, OnCompleteListener<Location> { task ->
                        if (task.isSuccessful) {
                            val location = task.result
                            if (retryCount >= 30) {
                                SnackbarMessage(R.string.nearby_error_finding_location).show(getBinding().root)
                            } else if (location == null) {
                                Handler().postDelayed({
                                    retryCount++
                                    NearbyActivityPermissions.loadMyLocation(this@NearbyActivity, false)
                                }, 1000)
                            } else {
                                getViewModel().setLocation(location)
                                val latLng = LatLng(location.latitude, location.longitude)
                                val cu = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                                // The first read of a normal load jumps straight to zoom 16;
                                // retries and forced reloads animate instead.
                                if (retryCount == 0 && !forceReload) {
                                    map?.moveCamera(cu)
                                } else {
                                    map?.animateCamera(cu)
                                }
                            }
                        } else {
                            SnackbarMessage(R.string.nearby_error_finding_location).show(getBinding().root)
                            map?.uiSettings?.isMyLocationButtonEnabled = false
                        }
                    })
                }
    }

    private fun showLocationState(state: LocationState) {
        // The my-location button is visible only in the SUCCESS state and hidden for every error
        // state.
        ViewVisibility.setVisible(getBinding().myLocation, state == LocationState.SUCCESS)
        when (state) {
            LocationState.LOCATION_MISSING_PERMISSION -> {
                SnackbarMessage(R.string.nearby_error_missing_location_permissions)
                        .show(getBinding().root)
            }
            LocationState.LOCATION_DISABLED -> {
                SnackbarMessage(R.string.nearby_error_location_disabled)
                        .show(getBinding().root)
            }
            LocationState.LOCATION_ERROR -> {
                SnackbarMessage(R.string.nearby_error_location_missing)
                        .show(getBinding().root)
            }
            LocationState.SUCCESS -> {
                // Success restarts the whole lookup with a fresh retry budget and a reset view
                // model.
                retryCount = 0
                getViewModel().reset()
                NearbyActivityPermissions.loadMyLocation(this, false)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        NearbyActivityPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1006 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    showLocationState(LocationState.SUCCESS)
                }
                Activity.RESULT_CANCELED -> {
                    showLocationState(LocationState.LOCATION_DISABLED)
                }
                else -> {
                    showLocationState(LocationState.LOCATION_ERROR)
                }
            }
        }
    }

    /**
     * Must run only after location permission is granted, because enabling the map's my-location
     * layer without it throws a SecurityException. Any earlier load job is cancelled before a new
     * one is launched, so loadJob always refers to the latest load.
     */
    fun loadMyLocation(forceReload: Boolean) {
        if (map?.isMyLocationEnabled != true) {
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isCompassEnabled = true
        }
        loadJob?.cancel("Reloading")
        loadJob = lifecycleScope.launch {
            fetchLastLocation(forceReload)
        }
    }

    /**
     * Selected markers get a primary-tinted background with light text; unselected ones clear the
     * tint and use primary-coloured text.
     */
    private fun createMarkerIcon(name: String?, selected: Boolean): BitmapDescriptor {
        inflatedView.markerBackground.imageTintList = if (selected) ContextCompat.getColorStateList(
                this, R.color.colorPrimary) else null
        val textColor = if (selected) R.color.text_light else R.color.colorPrimary
        inflatedView.name.setTextColor(ContextCompat.getColor(this, textColor))
        inflatedView.name.text = name
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    /**
     * Stores the marker so clearSelection can restore its plain icon later. The icon is redrawn
     * from the marker's title, which holds the coach name.
     */
    private fun setSelectedMarker(marker: Marker?) {
        selectedMarker = marker
        marker?.setIcon(createMarkerIcon(marker.title, true))
    }

    /**
     * Reverts the selected marker to its plain icon and forgets it; does nothing if no marker is
     * selected.
     */
    override fun clearSelection() {
        selectedMarker?.setIcon(createMarkerIcon(selectedMarker?.title, false))
        selectedMarker = null
    }

    /**
     * Index 0 acts as back. Index 1 recentres on the device only once the view model reports
     * ready, forcing an animated reload. Any other index throws.
     */
    class NearbyClickListener(private val index: Int, private val activity: NearbyActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> activity.onBackPressed()
                1 -> {
                    if (activity.getViewModel().isReady()) {
                        activity.getViewModel().reset()
                        NearbyActivityPermissions.loadMyLocation(activity, true)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    enum class LocationState {
        LOCATION_MISSING_PERMISSION,
        LOCATION_DISABLED,
        LOCATION_ERROR,
        SUCCESS
    }
}
