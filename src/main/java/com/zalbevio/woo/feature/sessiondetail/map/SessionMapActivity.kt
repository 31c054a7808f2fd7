/*
 * Shows one session on a Google map, as GPS lines or as jump lines depending on the
 * "session_map_type" intent extra. initViews reads "session_id", stores it and the mode in the
 * view model and starts SessionLoadTask, then asks the map fragment for its map. onMapReady stores
 * the map, starts SessionMapLoadingCoroutine and registers the click listeners. Drawing removes
 * earlier overlays from the map, then rebuilds them on Dispatchers.IO. applyJumpVisibility
 * restyles the existing jump overlays without redrawing. Seek bar changes go through
 * onProgressChanged to FilterChangeTask in the view model's scope.
 */
package com.zalbevio.woo.feature.sessiondetail.map

import android.graphics.Bitmap
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.SessionMapBinding
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.zalbevio.woo.R
import androidx.core.content.ContextCompat as ContextColors
import app.hilt.base.HiltBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.maps.model.BitmapDescriptorFactory as BitmapDescriptors
import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import kotlin.reflect.KClass
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyCallback
import app.sessiondetail.map.SessionMapLoadingCoroutine
import com.google.android.gms.maps.model.Polyline as PolylineWrapper
import app.model2.Air
import app.model2.SessionGps
import app.model2.TextResource
import sessionmap.FilterChangeTask
import app.sessiondetail.map.SessionMapPointsCoroutine
import app.sessiondetail.map.SessionMapRouteCoroutine
import app.sessiondetail.map.MapJumpPart
import sessionmap.MapPrepareTask
import app.sessiondetail.map.SessionMapStartJob
import sessionmap.SessionLoadTask
import app.sessiondetail.map.SessionMapIconProvider
import app.sessiondetail.map.SessionMapMarkerClickListener
import app.sessiondetail.map.SessionMapMode
import app.sessiondetail.map.SessionMapObserver
import app.sheet.SheetItem
import timber.log.Timber
import app.ui.holder.OrderSlot
import app.ui.holder.SeekListener

class SessionMapActivity : HiltBaseActivity<SessionMapBinding, SessionMapViewModel>(9), SeekListener,
    MapReadyCallback {

    var pendingMap = false
    @JvmField
    var googleMap: GoogleMapWrapper? = null
    var filterMenuItem: SheetItem = SheetItem(
        R.drawable.ic_filter_inactive, null,
        TextResource(R.string.jumps_option_filter_title),
        SessionMapIconProvider(this, 0)
    )
    /**
     * GPS polylines currently on the map, which drawGpsPoints removes and clears before redrawing.
     * polylines below is this same list instance, so changes through either name show in both.
     */
    val gpsOverlays = ArrayList<PolylineWrapper>()
    @JvmField
    val jumpOverlays = ArrayList<MapJumpPart>()
    /**
     * The marker bitmaps are built on the first access of value, and applyJumpVisibility casts
     * them to Bitmap. defaultMarkerIcon below is the same Lazy as defaultMarker.
     */
    val defaultMarker: Lazy<*> = lazy(SessionMapIconProvider(this, 1))
    val jumpMarker: Lazy<*> = lazy(SessionMapIconProvider(this, 2))
    var mapParsed = false
    var pendingRedraw = false

    /** The names the map's drawing steps read the overlays, the takeoff icon and the map's state by. */
    @JvmField
    val polylines: ArrayList<PolylineWrapper> = gpsOverlays

    @JvmField
    val defaultMarkerIcon: Lazy<*> = defaultMarker

    @JvmField
    var isMapReady = false

    override fun getLayoutId(): Int {
        return R.layout.activity_session_map
    }

    override fun getViewModelClass(): KClass<SessionMapViewModel> {
        return SessionMapViewModel::class
    }

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.session_map_title)
        updateFilterMenu()

        val sessionId = intent.getStringExtra("session_id")

        // A missing id finishes the activity, but the isLoading post and the map setup below still
        // run on that path.
        if (sessionId == null) {
            Timber.e("Started Session Map activity without a session id, finishing")
            finish()
        } else {
            // A null mode, or any other mode, keeps the generic session_map_title set above.
            when (getSessionMapType()) {
                SessionMapMode.JUMP -> toolbar?.setTitle(R.string.session_jump_map)
                SessionMapMode.GPS -> toolbar?.setTitle(R.string.session_gps_map)
                else -> {}
            }

            val model = viewModel
            val mapType = getSessionMapType()
            // The id and mode are stored before updateTitles because the texts depend on mapType.
            // The second updateTitles after setLoading recomputes them against the new loading
            // state.
            model.sessionId = sessionId
            model.mapType = mapType
            model.updateTitles()
            val id = model.sessionId
            if (id == null) {
                Timber.d("Attempt to reload without session id, ignoring")
            } else {
                model.setLoading(true)
                model.updateTitles()
                model.viewModelScope.launch(block = SessionLoadTask(model, id))
            }
        }

        viewModel.isLoading.postValue(true)

        // The R.id.map fragment must be a SupportMapFragment or the cast throws. getMapAsync later
        // calls onMapReady on this activity.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map)
        (mapFragment as SupportMapFragment).getMapAsync(this)
    }

    override fun observeViewModel() {
        viewModel.loading.observe(this, SessionMapObserver(this, 0))
        viewModel.gpsPointsData.observe(this, SessionMapObserver(this, 1))
        viewModel.jumpsData.observe(this, SessionMapObserver(this, 2))
        viewModel.pendingData.observe(this, SessionMapObserver(this, 3))
        viewModel.selectedJump.observe(this, SessionMapObserver(this, 4))
    }

    /**
     * Only moves made by the user refresh the menu icon. Every change launches FilterChangeTask
     * with the current filter switch, the value and seekOrder.
     */
    override fun onProgressChanged(value: Int, fromUser: Boolean, seekOrder: Int) {
        if (fromUser)
            updateFilterMenu()
        val model = viewModel
        val filterOn = binding.filterView.filterActive
        model.viewModelScope.launch(block = FilterChangeTask(filterOn, model, value, seekOrder))
    }

    fun updateFilterMenu() {
        val icon = if (binding.filterView.filterActive)
            R.drawable.ic_filter_active else R.drawable.ic_filter_inactive
        filterMenuItem = SheetItem(
            icon,
            null,
            TextResource(R.string.jumps_option_filter_title),
            SessionMapIconProvider(this, 0)
        )
        // A null jumpsData value counts as no jumps, because null compared with false is not
        // equal. When the check fails, the toolbar is left as it is.
        val model = viewModel
        // The filter entry is only offered on a jump map that has jumps
        if (model.jumpsData.value?.isEmpty() == false && model.mapType == SessionMapMode.JUMP) {
            binding.toolbarView.putAction(OrderSlot.FIRST, filterMenuItem)
        }
    }

    /**
     * A missing extra yields null. An extra of another type makes the cast throw
     * ClassCastException.
     */
    fun getSessionMapType(): SessionMapMode? {
        return intent.getSerializableExtra("session_map_type") as SessionMapMode?
    }

    suspend fun prepareMap() {
        withContext(Dispatchers.IO, MapPrepareTask(this))
    }

    /**
     * Old jump overlays are always removed first. So a null list, a missing map or a GPS-mode map
     * all end with no jump lines on the map. New lines are drawn only on a JUMP map, through
     * SessionMapRouteCoroutine on Dispatchers.IO.
     */
    suspend fun refreshJumps(jumps: List<Air>?) {
        jumpOverlays.forEach {
            it.approachPolyline.remove()
            it.jumpPolyline.remove()
            it.landingPolyline.remove()
            it.takeoffMarker?.remove()
        }
        jumpOverlays.clear()
        if (jumps != null && googleMap != null && getSessionMapType() == SessionMapMode.JUMP) {
            val map = googleMap
            if (map != null) {
                withContext(Dispatchers.IO) { SessionMapRouteCoroutine(jumps, map, this@SessionMapActivity).invoke() }
            }
        } else {
            Timber.d("Nothing to draw (all jumps)")
        }
    }

    /**
     * Follows the same remove-then-redraw order as refreshJumps, but with no map type check. The
     * log runs only when the list or the map is null, because a finished draw returns early.
     */
    suspend fun drawGpsPoints(gps: List<SessionGps>?) {
        gpsOverlays.forEach { it.remove() }
        gpsOverlays.clear()
        if (gps != null) {
            val map = googleMap
            if (map != null) {
                withContext(Dispatchers.IO) { SessionMapPointsCoroutine(gps, map, this@SessionMapActivity).invoke() }
                return
            }
        }
        Timber.d("Nothing to draw (GPS)")
    }

    /** Draws the jumps of the session on the map. */
    suspend fun drawJumps(jumps: List<Air>?) = refreshJumps(jumps)

    /** Shows the jumps the filter keeps. */
    fun refreshJumps() = applyJumpVisibility(viewModel.pendingData.value)

    /**
     * Restyles existing jump overlays from the given kept list and the selected jump. Each
     * RemoteException from the map is rethrown as the unchecked RuntimeRemoteException.
     */
    fun applyJumpVisibility(jumps: List<Air>?) {
        if (jumps != null && googleMap != null) {
            val filterOn = binding.filterView.filterActive
            val anySelected = viewModel.selectedJump.value != null
            for (jump in jumpOverlays) {
                val visible = jump.jump in jumps
                val isBeingSelected = viewModel.selectedJump.value == jump.jump
                // Approach and landing lines show only when the jump is kept and the filter is on.
                // The jump line and the takeoff marker need only the first.
                val showApproach = visible && filterOn
                val approachPolyline = jump.approachPolyline
                try {
                    approachPolyline.isVisible = showApproach
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val approachDelegate = approachPolyline
                val jumpPolyline = jump.jumpPolyline
                try {
                    jumpPolyline.isVisible = visible
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val jumpDelegate = jumpPolyline
                val showLanding = visible && filterOn
                val landingPolyline = jump.landingPolyline
                try {
                    landingPolyline.isVisible = showLanding
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val landingDelegate = landingPolyline
                // The selected jump gets colored lines and the default marker. With nothing
                // selected, every jump gets a colored jump line, light approach and landing lines
                // and the default marker. Any other jump, while one is selected, turns all grey
                // and gets jumpMarker.
                var lineColor = R.color.map_line_grey
                val jumpColor = ContextColors.getColor(
                    this,
                    if (isBeingSelected || !anySelected) R.color.map_line_colored else R.color.map_line_grey
                )
                try {
                    jumpDelegate.color = jumpColor
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                if (isBeingSelected) {
                    lineColor = R.color.map_line_colored
                } else if (!anySelected) {
                    lineColor = R.color.map_line_colored_light
                }
                val approachColor = ContextColors.getColor(this, lineColor)
                try {
                    approachDelegate.color = approachColor
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val landingColor = ContextColors.getColor(this, lineColor)
                try {
                    landingDelegate.color = landingColor
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val marker: Bitmap = if (isBeingSelected) {
                    defaultMarker.value as Bitmap
                } else {
                    if (anySelected) jumpMarker.value as Bitmap else defaultMarker.value as Bitmap
                }
                val takeoffMarker = jump.takeoffMarker
                // A null takeoffMarker leaves only the lines restyled.
                if (takeoffMarker != null) {
                    try {
                        takeoffMarker.isVisible = visible
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                takeoffMarker?.setIcon(BitmapDescriptors.fromBitmap(marker))

                // Hidden lines are also made unclickable, so they take no polyline clicks.
                try {
                    approachDelegate.isClickable = visible
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    jumpDelegate.isClickable = visible
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    landingDelegate.isClickable = visible
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        } else {
            Timber.d("Nothing to draw (visible jumps)")
        }
    }

    /**
     * Turns off the compass, map toolbar and tilt, and enables zoom controls and gestures. It also
     * clears the map before launching SessionMapLoadingCoroutine in lifecycleScope, which cancels
     * it when the activity is destroyed.
     */
    override fun onMapReady(map: GoogleMapWrapper) {
        googleMap = map
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.setZoomControlsEnabled(true)
        map.uiSettings.setZoomGesturesEnabled(true)
        map.uiSettings.isTiltGesturesEnabled = false
        map.clear()

        pendingMap = true
        isMapReady = true
        lifecycleScope.launch { SessionMapLoadingCoroutine(this@SessionMapActivity).invoke() }

        // The click listeners are registered through raw transactions on the map delegate
        val clickMap = googleMap
        if (clickMap != null) {
            // Map, polyline and marker clicks each get their own SessionMapMarkerClickListener
            // instance bound to this activity.
            val listener = SessionMapMarkerClickListener(this)
            try {
                clickMap.setOnMapClickListener(listener)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        val polylineMap = googleMap
        if (polylineMap != null) {
            val listener = SessionMapMarkerClickListener(this)
            try {
                polylineMap.setOnPolylineClickListener(listener)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        googleMap?.setOnMarkerClickListener(SessionMapMarkerClickListener(this))
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0x0
    }

}
