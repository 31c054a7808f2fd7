/*
 * Shows a clustered map of spots that switches between STATIC and LIVE modes, with a sliding
 * detail panel and a bottom sheet for nearby users. The view model drives the screen: observers on
 * its LiveData call reloadData, which cancels any earlier reload job and launches retry with flags
 * for which data set to refresh. View-type changes and onPause/onResume start and stop the map
 * refresher. Camera moves, clustering and marker selection need onMapReady to have run first,
 * since googleMapWrapper, mapManager and markerController stay null until then. Selecting a spot
 * shows the panel, and hiding the panel clears the selection and any highlighted nearby marker.
 */
package map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.map.MapViewModel
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.binding.IconLabelBinding
import app.binding.MapBaseBinding
import app.dialogs.Callback
import app.dialogs.SpotDialog
import app.dialogs.SpotDialogHost
import app.dialogs.NearbyUserSheet as TaggedDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import app.model2.SpotNearby
import com.google.android.gms.maps.model.Polygon
import permissions.PermissionRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model2.Spot
import app.model2.TextResource
import app.fragment.ScrollDirectionHelper
import app.fragment.SpotPanelFragment
import app.configuresession.callbacks.PermissionResultCallback
import app.sheet.SheetItem
import app.ui.holder.OrderSlot
import timber.log.Timber
import permissions.PermissionCallback
import permissions.PermissionManager
import permissions.PermissionType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator

/**
 * Registers itself in onMapReady as the map, cluster and cluster-item click listener, and serves
 * as the permission callback for locationTracker.
 */
class MapFragment : BaseHiltFragment<MapBaseBinding, MapViewModel>(), PermissionCallback, OnMapReadyCallback, SpotDialogHost, Callback, ClusterManager.OnClusterClickListener<Spot>, GoogleMap.OnMarkerClickListener, ClusterManager.OnClusterItemClickListener<Spot> {
    /**
     * The open nearby-user sheet; onMarkerClick sets it together with pendingSpot, and
     * clearSelection clears both together.
     */
    var dialogDelegate: TaggedDelegate? = null
    @JvmField
    var mapManager: ClusterManager<Spot>? = null
    @JvmField
    var googleMapWrapper: GoogleMap? = null
    @JvmField
    var markerController: MarkerClusterRenderer? = null
    var mapOverlay: GroundOverlay? = null
    /**
     * Marker drawn tinted while its nearby-user sheet is open, kept so clearSelection can redraw
     * it untinted.
     */
    var pendingSpot: Marker? = null
    /**
     * Latest reload coroutine; reloadData cancels it before launching another, so only the newest
     * reload keeps running.
     */
    var reloadJob: Job? = null

    /** The area drawn around the target location. */
    var locationSource: Polygon? = null

    /**
     * When non-null, clearSelection also resets the view model's filter to null.
     */
    var spotDialog: SpotDialog? = null

    val markers = ArrayList<Any?>()
    val clusterItems = ArrayList<Any?>()

    /**
     * Lazy, so the manager is built on first use in onActivityCreated, with this fragment passed
     * for both arguments.
     */
    val locationTracker: PermissionManager by lazy { setupLocationTracker() }
    /**
     * One inflated binding shared by every setStatusText call, which overwrites its tint and text
     * each time.
     */
    val headerBinding: IconLabelBinding by lazy { setupToolbarBinding() }
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    val repository: IconGenerator by lazy { IconGenerator(requireContext()) }

    override fun getLayoutId() = R.layout.fragment_map
    override fun getViewModelClass() = MapViewModel::class
    override fun updateToolbar() {
        toolbar?.setTitle(R.string.map_title)
        // The search action opens SearchFragment with the current view type.
        toolbar?.putAction(OrderSlot.FIRST, SheetItem(R.drawable.ic_search, R.string.general_search) { showDialog(SearchFragment(), viewModel.viewType.value) })
    }

    companion object {
        const val DEFAULT_STATE = 0
        // The stability flag the camera callback reads
        @JvmField
        val `$stable` = 0
    }


    @SuppressLint("PotentialBehaviorOverride", "ClickableViewAccessibility")
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        binding.y.setMaxSlideOffset(0.97f)
        binding.y.setScrollableViewHelper(ScrollDirectionHelper())
        binding.y.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            // HIDDEN ends the selection and brings the toolbar back, EXPANDED hides the toolbar,
            // and every other state shows it.
            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                when (newState) {
                    SlidingUpPanelLayout.PanelState.HIDDEN -> {
                        clearSelection()
                        toolbar?.isVisible = true
                    }
                    SlidingUpPanelLayout.PanelState.EXPANDED -> {
                        toolbar?.isVisible = false
                    }
                    else -> {
                        toolbar?.isVisible = true
                    }
                }
            }
        })
        // First access creates the lazy locationTracker, which then asks for every permission it
        // manages.
        locationTracker.requestAll()
        binding.v.setOnClickListener { reloadData(true, true) }
        // Each creation starts in STATIC mode; the viewType observer then stops the refresher and
        // reloads.
        viewModel.setViewType(MapMode.STATIC)
        binding.z.setOnClickListener { viewModel.setViewType(MapMode.LIVE) }
        binding.w.setOnClickListener { viewModel.setViewType(MapMode.STATIC) }

        // Adds the panel fragment only on a fresh start; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (bundle == null) childFragmentManager.beginTransaction().add(binding.x.id, SpotPanelFragment::class.java.newInstance()).commit()

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).let {
            it.getMapAsync(this)
            // Finds the built-in my-location button by its tag and makes it fully transparent
            // while leaving it in the layout.
            it.view?.findViewWithTag<View>("GoogleMapMyLocationButton")?.alpha = 0.0f
        }
        lifecycleScope.launch {
            awaitRecyclerView()
        }
    }

    override fun observeViewModel() {
        // Switching to LIVE starts periodic refreshing and any other mode stops it; either way
        // both data sets reload.
        viewModel.viewType.observe(viewLifecycleOwner, Observer { mode ->
            if (mode == MapMode.LIVE) {
                viewModel.mapRefresher.start(viewModel, true)
            } else {
                viewModel.mapRefresher.stop(viewModel)
            }
            reloadData(true, true)
        })
        // A null selection collapses or hides the panel instead of leaving stale details on
        // screen.
        viewModel.selectedSpot.observe(viewLifecycleOwner, Observer { r ->
            r?.let {
                selectSpot(it)
            } ?: run {
                collapsePanel()
            }
        })
        viewModel.detailState.observe(viewLifecycleOwner, Observer { spot ->
            binding.spot = spot
        })
        // A filter change reloads only the static set, then opens the spot dialog for that filter.
        viewModel.filterState.observe(viewLifecycleOwner, Observer {
            reloadData(true, false)
            showSpotDialog(it)
        })
        viewModel.isRetrieving.observe(viewLifecycleOwner, Observer {
            toolbar?.setTitle(if (it == true) R.string.nearby_status_loading else R.string.map_title)
        })
        viewModel.exploreResults.observe(viewLifecycleOwner, Observer {
            reloadData(true, false)
        })
        // Nearby and live updates reload with only the live flag set, leaving static spots
        // untouched.
        viewModel.nearbyResults.observe(viewLifecycleOwner, Observer {
            reloadData(false, true)
        })
        viewModel.liveSpots.observe(viewLifecycleOwner, Observer { reloadData(false, true) })
        viewModel.emptyState.observe(viewLifecycleOwner, Observer {
            it?.let { r -> toolbar?.setTitle(r) }
        })
    }

    fun selectSpot(spot: Spot) {
        // Prefers the instance already shown on the map with the same id, so the panel and marker
        // selection use the loaded copy; otherwise the given spot is used.
        val matchingSpot = viewModel.visibleSpots.firstOrNull { it.spotId?.value == spot.spotId?.value } ?: spot
        showSpotDetails(matchingSpot)
        // Only a spot with both coordinates moves the camera and the target location; the
        // renderer's clusterZoom is set to the same 10.0 zoom the camera jumps to.
        matchingSpot.latitude?.let { lat ->
            matchingSpot.longitude?.let { lng ->
                googleMapWrapper?.let { map ->
                    markerController?.clusterZoom = 10.0f
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 10.0f))
                }
                viewModel.setTargetLocation(LatLng(lat, lng), false)
            }
        }
    }


    /** Zooms in on a cluster of spots. */
    override fun onClusterClick(cluster: com.google.maps.android.clustering.Cluster<Spot>): Boolean {
        // Before the map is ready the click is not consumed.
        val map = googleMapWrapper ?: return false
        // Zooms two levels past the current zoom, e.g. 12.0 becomes 14.0, centred on the cluster;
        // returning true consumes the click.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, map.cameraPosition.zoom + 2.0f))
        return true
    }

    /** Shows the panel of a spot's marker. */
    override fun onClusterItemClick(item: Spot): Boolean = showSpotDetails(item)

    /** Shows the nearby spot's panel, as the spot it stands for. */
    fun selectSpot(spot: SpotNearby) = selectSpot(spot.toSpot)

    /**
     * From EXPANDED the panel drops to COLLAPSED and the map recenters half a second later; from
     * any other state it is hidden, which fires the HIDDEN branch of the slide listener. Either
     * way the renderer's selected marker is cleared.
     */
    fun collapsePanel() {
        if (binding.y.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.y.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            Handler().postDelayed({ recenterMap(viewModel) }, 500L)
        } else {
            binding.y.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
        markerController?.updateSelectedMarker(null)
    }

    /**
     * Styles the shared label, tinted for a highlighted nearby marker and plain otherwise, then
     * returns the IconGenerator's icon as a marker bitmap; onMarkerClick passes true and
     * clearSelection passes false.
     */
    fun setStatusText(text: String?, tint: Boolean): BitmapDescriptor {
        headerBinding.icon.imageTintList = if (tint) ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary) else null
        headerBinding.label.setTextColor(ContextCompat.getColor(requireContext(), if (tint) R.color.text_light else R.color.colorPrimary))
        headerBinding.label.text = text
        return BitmapDescriptorFactory.fromBitmap(repository.makeIcon())
    }

    /**
     * Cancels the running reload first, so rapid calls from observers and camera moves leave at
     * most one retry coroutine alive.
     */
    fun reloadData(static: Boolean, live: Boolean) {
        reloadJob?.cancel("Reloading")
        reloadJob = lifecycleScope.launch { retry(static, live, true) }
    }

    /**
     * Returns whether the click was handled: false for null, so the click is not consumed.
     * Otherwise it marks the marker, publishes the spot to detailState and unhides the panel
     * without collapsing one that is already expanded.
     */
    fun showSpotDetails(spot: Spot?): Boolean {
        return if (spot == null) {
            false
        } else {
            markerController?.updateSelectedMarker(spot)
            viewModel.detailState.value = spot
            if (binding.y.panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                binding.y.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
            true
        }
    }

    /**
     * Waits a second before attaching camera listeners: idle re-clusters the markers and each move
     * reloads with only the live flag.
     */
    suspend fun setupMapAfterDelay() {
        delay(1000L)
        googleMapWrapper?.setOnCameraIdleListener { mapManager?.cluster() }
        googleMapWrapper?.setOnCameraMoveListener { reloadData(false, true) }
    }

    /**
     * Undoes what a selection set up; the slide listener calls it when the panel becomes HIDDEN.
     */
    fun clearSelection() {
        if (spotDialog != null) {
            spotDialog = null
            viewModel.setFilter(null)
        }
        if (dialogDelegate != null) {
            pendingSpot?.let { marker ->
                val title = try {
                    marker.title
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // Redraws the previously highlighted marker with untinted styling and its own
                // title.
                marker.setIcon(setStatusText(title, false))
            }
            pendingSpot = null
            dialogDelegate = null
        }
    }

    override fun onDenied(type: PermissionType) {
        // Shows no snackbar while the fragment is not visible.
        if (!isVisible) return
        val error = TextResource(R.string.nearby_error_location_disabled)
        val root = binding.root
        val context = root.context
        // Falls back to the generic error string if the resource resolves to null.
        val message = error.resolve(context) ?: context.getString(R.string.general_error)
        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        // Lets long permission messages wrap to five lines instead of being cut off.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
        snackbar.show()
    }

    override fun onGranted(type: PermissionType) {
        // Once granted, asks for fine location through PermissionRequest with a result callback
        // bound to this fragment.
        PermissionRequest(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(PermissionResultCallback(this))
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // STATIC mode hands the click to the cluster manager and reports it handled only when that
        // returns true.
        if (viewModel.viewType.value == MapMode.STATIC) {
            return mapManager?.onMarkerClick(marker) == true
        } else {
            // LIVE mode matches the marker's tag against nearby users' ids; with no match it
            // returns false, so the map keeps its default marker-click behaviour.
            return viewModel.nearbyResults.value?.firstOrNull { marker.tag == it.getUserId() }?.let { user ->
                pendingSpot = marker

                val title = try {
                    marker.title
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                marker.setIcon(setStatusText(title, true))

                // Only one sheet is open at a time: the previous one is dismissed before a new one
                // is bound to the user and shown.
                dialogDelegate?.dismiss()
                dialogDelegate = TaggedDelegate(requireContext(), layoutInflater, this).also {
                    it.bindUser(user)
                    (it.secondary as BottomSheetDialog).show()
                }
                true
            } ?: false
        }
    }

    private fun setupLocationTracker(): PermissionManager {
        return PermissionManager(this, this)
    }

    private fun setupToolbarBinding(): IconLabelBinding {
        return IconLabelBinding.inflate(layoutInflater)
    }


    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationTracker.onActivityResult(requestCode, resultCode)
        when(requestCode) {
            1004 -> {
                data?.getParcelableExtra<Spot>("result_spot")?.let { spot ->
                    when(viewModel.viewType.value) {
                        MapMode.STATIC, MapMode.LIVE -> selectSpot(spot)
                        else -> {
                            Timber.Forest.e("Unknown destination for selected spot, ignoring!")
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops refreshing when leaving the screen; onResume restarts it only in LIVE mode, matching
     * the viewType observer.
     */
    override fun onPause() {
        viewModel.mapRefresher.stop(viewModel)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            if (viewType.value == MapMode.LIVE) {
                mapRefresher.start(this, true)
            }
        }
    }

    /**
     * Until this runs, googleMapWrapper, mapManager and markerController are null, so the camera
     * and marker steps in other methods are skipped.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMapWrapper = map
        binding.u.setupMap(map)
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.mapType = GoogleMap.MAP_TYPE_HYBRID
        // Marker clicks on the map come here first, and onMarkerClick forwards STATIC clicks to
        // the cluster manager.
        map.setOnMarkerClickListener(this)

        mapManager = ClusterManager<Spot>(activity, map)
        // Markers in the riders collection also report clicks to onMarkerClick.
        mapManager?.markerManager?.newCollection("riders")?.setOnMarkerClickListener(this)
        // The renderer is kept as markerController so the selected marker and clusterZoom can be
        // changed later.
        val renderer = MarkerClusterRenderer(requireContext(), map, mapManager)
        markerController = renderer
        mapManager?.renderer = renderer
        mapManager?.setOnClusterClickListener(this)
        mapManager?.setOnClusterItemClickListener(this)
        PermissionRequest(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(PermissionResultCallback(this))
        // The spot the map was opened for (AppUtils.openMap) shows with its panel
        arguments?.getParcelable<Spot>("spot")?.let { selectSpot(it) }
    }

    /**
     * Checks every 100 ms until the drag_handle view exists, then makes it the panel's drag view;
     * the loop ends only when it finds the view or lifecycleScope cancels it.
     */
    suspend fun awaitRecyclerView() {
        delay(100)
        while (true) {
            val dragHandle = view?.findViewById<View>(R.id.drag_handle)
            if (dragHandle != null) {
                binding.y.setDragView(dragHandle)
                return
            }
            delay(100)
        }
    }
}
