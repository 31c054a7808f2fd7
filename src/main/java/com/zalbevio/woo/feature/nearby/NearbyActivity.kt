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
import app.core.shared.domain.model.SnackbarMessage
import app.core.shared.ui.base.BaseActivity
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
import g.h.a.b.h.h.d0
import g.h.a.b.h.i.f
import g.h.a.b.h.i.g_2
import g.h.a.c.g0.i
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class NearbyActivity : BaseActivity<ActivityNearbyBinding, NearbyViewModel>(), g.h.a.b.h.d, NearbyPointDetails.LocationListener {

    private val inflatedView: MarkerViewBinding by lazy {
        MarkerViewBinding.inflate(layoutInflater)
    }

    private val iconGenerator: g.h.c.a.j.b by lazy {
        g.h.c.a.j.b(this).apply {
            a(null as Drawable?)
            a(inflatedView.root)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_nearby

    override fun getViewModelClass(): KClass<NearbyViewModel> = NearbyViewModel::class

    var locationListener: NearbyPointDetails? = null
    private var retryCount = 0
    private var initialBoundsSet = false
    private var selectedMarker: f? = null
    private var map: g.h.a.b.h.b? = null
    private var loadJob: Job? = null

    override fun observeData(savedInstanceState: Bundle?) {
        getViewModel().getCoaches().observe(this) { value ->
            val points = value ?: emptyList()
            val selectedMarkerTag = selectedMarker?.c()
            selectedMarker = null
            map?.a()
            points.forEach { coach ->
                if (coach.latitude != null && coach.longitude != null) {
                    val marker = map?.a(g_2().apply {
                        a(LatLng(coach.latitude!!, coach.longitude!!))
                        k = coach.name
                        l = createMarkerIcon(coach.name, false)
                    })
                    marker?.a(coach.id)
                    if (selectedMarkerTag == marker?.c()) {
                        setSelectedMarker(marker)
                        val selectedCoach = points.find { marker?.c() == it.id }
                        locationListener?.show(selectedCoach)
                    }
                    map?.a(MarkerClickListener(this, selectedMarkerTag, points))
                }
            }

            if (!initialBoundsSet && points.isNotEmpty()) {
                initialBoundsSet = true
                val builder = LatLngBounds.b()
                points
                        .mapNotNull {
                            if (it.latitude != null && it.longitude != null) {
                                LatLng(it.latitude!!, it.longitude!!)
                            } else {
                                null
                            }
                        }
                        .forEach(builder::a)
                val bounds = builder.a()
                val padding = 32
                val cameraUpdate = g.e.a.u.j.a(bounds, padding)
                // Direct call on the map delegate's binder interface with a zoom value of 16
                map?.let { currentMap ->
                    try {
                        val delegate: g.h.a.b.f.e.a = currentMap.a as d0
                        val parcel = delegate.a()
                        parcel.writeFloat(16f)
                        delegate.b(93, parcel)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                // Moves the camera to the bounds through the map delegate, with a completion callback
                map?.let { currentMap ->
                    val callback = BoundsCameraCallback(this)
                    try {
                        val delegate: g.h.a.b.f.e.a = currentMap.a as d0
                        val parcel = delegate.a()
                        g.h.a.b.f.e.e.a(parcel, cameraUpdate.a)
                        g.h.a.b.f.e.e.a(parcel, g.h.a.b.h.b.k(callback))
                        delegate.b(6, parcel)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        i.a(this)
        getBinding().backButton.setOnClickListener(NearbyClickListener(0, this))
        getBinding().myLocation.setOnClickListener(NearbyClickListener(1, this))
        adjustMyLocationButton()
        NearbyActivityPermissions.start(this)
    }

    private fun adjustMyLocationButton() {
        val supportMapFragment = q().b(R.id.map) as SupportMapFragment
        supportMapFragment.a(this)
        val compass = supportMapFragment.s0()?.findViewWithTag<View>(
                "GoogleMapCompass")
        val rlp = compass?.layoutParams as RelativeLayout.LayoutParams
        rlp.addRule(RelativeLayout.ALIGN_PARENT_END)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
    }

    fun showMissingPermission() {
        showLocationState(LocationState.LOCATION_MISSING_PERMISSION)
    }

    override fun a(googleMap: g.h.a.b.h.b?) {
        map = googleMap
        map?.d()?.c(false)
        map?.d()?.d(true)
        map?.d()?.f(true)
        map?.d()?.e(true)
        map?.d()?.a(true)
        map?.d()?.b(false)
        // Sends four values (16, 180, 20, 0) straight to the map delegate's binder interface
        map?.let { currentMap ->
            try {
                val delegate: g.h.a.b.f.e.a = currentMap.a as d0
                val parcel = delegate.a()
                parcel.writeInt(16)
                parcel.writeInt(180)
                parcel.writeInt(20)
                parcel.writeInt(0)
                delegate.b(39, parcel)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map?.a(4)
        NearbyActivityPermissions.loadMyLocation(this, false)
    }

    fun requestLocationUpdates() {
        val mLocationRequest = LocationRequest.b().apply {
            a(100) //LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val settingsRequest = g.h.a.b.g.e(arrayListOf(mLocationRequest), false, false, null)
        g.h.a.b.g.d.b(this)
                .a(settingsRequest)
                .a(LocationSettingsListener(this))
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation(forceReload: Boolean) {
        g.h.a.b.g.d.a(this)
                .b().apply {
                    a(this@NearbyActivity, g.h.a.b.k.c<Location> { task ->
                        if (task.d()) {
                            val location = task.b()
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
                                val cu = g.e.a.u.j.a(latLng, 16f)
                                if (retryCount == 0 && !forceReload) {
                                    map?.b(cu)
                                } else {
                                    map?.a(cu)
                                }
                            }
                        } else {
                            SnackbarMessage(R.string.nearby_error_finding_location).show(getBinding().root)
                            map?.d()?.c(false)
                        }
                    })
                }
    }

    private fun showLocationState(state: LocationState) {
        i.f(getBinding().myLocation, state == LocationState.SUCCESS)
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

    fun loadMyLocation(forceReload: Boolean) {
        if (map?.e() != true) {
            map?.a(true)
            map?.d()?.a(true)
        }
        loadJob?.cancel("Reloading")
        loadJob = lifecycleScope.launch {
            fetchLastLocation(forceReload)
        }
    }

    private fun createMarkerIcon(name: String?, selected: Boolean): g.h.a.b.h.i.a {
        inflatedView.markerBackground.imageTintList = if (selected) ContextCompat.getColorStateList(
                this, R.color.colorPrimary) else null
        val textColor = if (selected) R.color.text_light else R.color.colorPrimary
        inflatedView.name.setTextColor(ContextCompat.getColor(this, textColor))
        inflatedView.name.text = name
        return g.e.a.u.j.a(iconGenerator.a())
    }

    private fun setSelectedMarker(marker: f?) {
        selectedMarker = marker
        marker?.a(createMarkerIcon(marker.b(), true))
    }

    override fun clearSelection() {
        selectedMarker?.a(createMarkerIcon(selectedMarker?.b(), false))
        selectedMarker = null
    }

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
