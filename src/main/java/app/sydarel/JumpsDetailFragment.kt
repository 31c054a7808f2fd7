/*
 * Shows a session's jump detail: stat icons, a styled line chart, and a map with the selected
 * jump's GPS track. Data arrives through four observers on the activity-shared JumpsViewModel,
 * while the map arrives asynchronously through onMapReady. showLocation returns early until the
 * map exists, and onMapReady calls it with the selector's current item, so the track is drawn
 * whichever comes first. Each showLocation call removes the polylines and markers that the
 * previous call drew, which it keeps in mapOverlays, startMarker and endMarker.
 */
package app.sydarel

import android.graphics.DashPathEffect
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.SimpleBindingFragment
import app.binding.SessionSummaryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialogs.JumpDistanceHost
import app.dialogs.SheetController
import app.model2.AirListItem
import jumps.JumpSelectionListener as SelectionListener
import app.spot.SpotLabelFormatter
import app.spot.WindLabelFormatter
import units.Dimensions as DisplayUtils
import app.sydarel.SydaRelObserver as DetailObserver
import android.content.Context
import permissions.DistanceUnit
import com.google.android.gms.maps.SupportMapFragment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel
import kotlinx.coroutines.Job
import timber.log.Timber
import java.util.ArrayList
import app.fragment.SharedViewModelLazy
import kotlin.reflect.KClass
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Utils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

/**
 * Serves as the jump selector's listener, the map's ready callback and the JumpDistanceHost whose
 * context comes from getHostContext.
 */
class JumpsDetailFragment : SimpleBindingFragment<SessionSummaryBinding, SydaRelViewModel>(), SelectionListener,
    OnMapReadyCallback, JumpDistanceHost {
    override fun getLayoutId(): Int {
        val id = R.layout.fragment_jumps_detail
        return id
    }

    override fun getViewModelClass(): KClass<SydaRelViewModel> {
        return SydaRelViewModel::class
    }

    override val viewModel: SydaRelViewModel get() {
        return viewModelLazy.value
    }

    var childFragment: SheetController? = null
    /**
     * Resolved on first read of value; the viewModel getter and chartViewModel hand out this same
     * instance.
     */
    val viewModelLazy = viewModel<SydaRelViewModel>()

    /** The replay's view model, as its steps read it. */
    @JvmField
    val chartViewModel: Lazy<SydaRelViewModel> = viewModelLazy
    /**
     * Each marker bitmap is built on first access, which happens when showLocation places a
     * marker, and is reused on later calls.
     */
    val startBitmap = lazy(MarkerBitmapLoader(this, 1))
    val endBitmap = lazy(MarkerBitmapLoader(this, 0))
    /**
     * Stays null until onMapReady; showLocation does nothing while it is null.
     */
    var map: GoogleMap? = null
    @JvmField
    var dataJob: Job? = null

    /**
     * Both markers are kept so the next showLocation call can remove them before placing new ones.
     */
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    /**
     * Holds the polylines currently drawn; showLocation removes and clears them before drawing the
     * next track.
     */
    val mapOverlays = ArrayList<Polyline>()

    @JvmField
    var renderJob: Job? = null
    @JvmField
    var chartJob: kotlinx.coroutines.Job? = null

    /**
     * Only attached in onAfterViewSetup, and that method attaches it before any of its value
     * reads.
     */
    val viewModelDelegate = SharedViewModelLazy(JumpsViewModel::class)

    /** The jumps screen's view model, as the detail's observers reach it. */
    @JvmField
    val jumpsViewModel: javax.inject.Provider<JumpsViewModel> = javax.inject.Provider { viewModelDelegate.value }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    override fun getHostContext(): Context = requireContext()

    /** The units the rider chose. */
    fun getDistanceUnit(): DistanceUnit? = dependencies

    companion object {
        const val DEFAULT_STATE = 0

        /** The fragment's binding, as the replay's steps read it. */
        @JvmStatic
        fun binding(fragment: JumpsDetailFragment): SessionSummaryBinding = fragment.binding
    }

    override fun onViewSetup(savedInstanceState: Bundle?) {

        val container = binding.mapLayout
        container.let {
            binding.scrollView.interceptedViews.add(it)
        }

        // Jump selection callbacks come back to this fragment through SelectionListener.
        binding.jumpSelector.setListener(this)

        binding.edgeStat.setIcon(R.drawable.ic_edge)
        binding.popStat.setIcon(R.drawable.ic_pop)
        binding.popVelocityStat.setIcon(R.drawable.ic_pop_velocity)
        binding.takeoffSpeedStat.setIcon(R.drawable.ic_takeoff_speed)
        binding.jumpDistanceStat.setIcon(R.drawable.ic_jump_distance)

        // The chart is fixed in place: pinch, scale and double-tap zoom are off, and the
        // description, legend and right axis are hidden.
        binding.sydaRel.let { viewer ->
            viewer.setNoDataText("")
            viewer.setDrawGridBackground(false)
            viewer.setPinchZoom(false)
            viewer.setScaleEnabled(false)
            viewer.setDoubleTapToZoomEnabled(false)
            viewer.description.isEnabled = false
            // Pins the baseline at zero even when every value lies above it.
            viewer.axisLeft.axisMinimum = 0f
            viewer.axisRight.isEnabled = false
            viewer.legend.isEnabled = false

            val textColor = ContextCompat.getColor(requireContext(), R.color.text_chart_hint)
            val lineColorId = ContextCompat.getColor(requireContext(), R.color.chart_axis)

            viewer.xAxis.let { axis ->
                axis.isEnabled = true
                axis.position = XAxis.XAxisPosition.BOTTOM
                axis.setDrawGridLines(false)
                axis.setDrawAxisLine(false)
                // With granularity enabled, x labels are never closer than 0.05 units apart.
                axis.granularity = 0.05f
                axis.isGranularityEnabled = true
                // The 12 dp label offset is converted to pixels, and the extra bottom offset
                // leaves room for the shifted labels.
                axis.yOffset = Utils.convertDpToPixel(12f)
                viewer.setExtraBottomOffset(6f)
                axis.textSize = 12f
                axis.textColor = textColor
                axis.valueFormatter = SpotLabelFormatter(1)
            }


            viewer.axisLeft.let { axis ->
                axis.isEnabled = true
                axis.setDrawGridLines(true)
                axis.setDrawAxisLine(false)
                axis.xOffset = Utils.convertDpToPixel(12f)
                axis.textSize = 12f
                axis.gridColor = lineColorId
                axis.textColor = textColor
                // Dashes and gaps are both 6 dp, so grid lines alternate equal dash and space,
                // starting at phase 0.
                val pathEffect = floatArrayOf(DisplayUtils.dpToPx(6).toFloat(), DisplayUtils.dpToPx(6).toFloat())
                axis.setGridDashedLine(DashPathEffect(pathEffect, 0f))
                axis.valueFormatter = WindLabelFormatter(this, 1)
            }
        }

        // The map arrives asynchronously: getMapAsync later calls onMapReady on this fragment.
        childFragmentManager.findFragmentById(R.id.map).let { f ->
            (f as SupportMapFragment).getMapAsync(this)
        }
    }

    override fun onAfterViewSetup() {
        // Attaching to the activity comes first because the four observe calls below read value.
        // Each observer is tied to viewLifecycleOwner, so it stops with the view, and each gets
        // the fragment and its own index from 0 to 3.
        viewModelDelegate.attach(requireActivity())

        (viewModelDelegate.value as JumpsViewModel).sessionDetail.observe(
            viewLifecycleOwner,
            DetailObserver(this, 0)
        )
        (viewModelDelegate.value as JumpsViewModel).listItems.observe(
            viewLifecycleOwner,
            DetailObserver(this, 1)
        )
        (viewModelDelegate.value as JumpsViewModel).selectedItem.observe(
            viewLifecycleOwner,
            DetailObserver(this, 2)
        )
        (viewModelDelegate.value as JumpsViewModel).selectionState.observe(
            viewLifecycleOwner,
            DetailObserver(this, 3)
        )
    }

    /**
     * Redraws the map for one jump in the following order: camera bounds, three track polylines,
     * then start and end markers.
     */
    fun showLocation(air: AirListItem?) {
        // Not drawn yet; onMapReady calls this again with the selector's current item.
        if (map == null) {
            Timber.Forest.d("Map not ready yet, not rendering location")
            return
        }

        // Fall back to the view model's selection when the given item has no air data
        val jumpAir = air?.air
            ?: ((viewModelDelegate.value as JumpsViewModel).selectedItem.value as AirListItem?)?.air
        // Old lines go before the data check, so a jump without GPS groups leaves the map with no
        // track lines.
        mapOverlays.forEach { polyline -> polyline.remove() }
        mapOverlays.clear()

        val gpsGroup = jumpAir?.getGpsGroups() ?: run {
            Timber.Forest.w("Empty gps data, nothing to show on the map!")
            return
        }

        // The order of concatenation does not matter here, because the points only feed the
        // bounds.
        val allPoints = gpsGroup.afterJump + (gpsGroup.inAir + gpsGroup.beforeJump)
        // LatLngBounds.Builder.build throws when nothing was included, so the camera moves only if
        // at least one point has a position.
        if (allPoints.any { it.toLatLng() != null }) {
            val boundsBuilder = LatLngBounds.Builder()
            for (point in allPoints) {
                val latLng = point.toLatLng() ?: continue
                boundsBuilder.include(latLng)
            }
            // The bounds are padded by 32 dp so the track does not touch the map edges.
            val region = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), DisplayUtils.dpToPx(32))
            map?.animateCamera(region)
        }

        // The before-jump and after-jump segments are dashed (8 dp dash, 5 dp gap), while the
        // in-air segment is solid. All three are 2 dp wide in the primary colour with round caps.
        map?.addPolyline(
            PolylineOptions().apply {
                // mapNotNull drops fixes without a position, so the line joins the remaining
                // points directly.
                add(*gpsGroup.beforeJump.mapNotNull { it.toLatLng() }.toTypedArray())
                width(DisplayUtils.dpToPx(2).toFloat())
                jointType(2)
                color(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                startCap(RoundCap())
                endCap(RoundCap())
                pattern(listOf<PatternItem>(
                    Dash(DisplayUtils.dpToPx(8).toFloat()),
                    Gap(DisplayUtils.dpToPx(5).toFloat())
                ))
            }
        )?.let {
            // Each added line is recorded so the next call can remove it.
            mapOverlays.add(it)
        }

        map?.addPolyline(
            PolylineOptions().apply {
                add(*gpsGroup.afterJump.mapNotNull { it.toLatLng() }.toTypedArray())
                width(DisplayUtils.dpToPx(2).toFloat())
                pattern(listOf<PatternItem>(
                    Dash(DisplayUtils.dpToPx(8).toFloat()),
                    Gap(DisplayUtils.dpToPx(5).toFloat())
                ))
                jointType(2)
                color(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                startCap(RoundCap())
                endCap(RoundCap())
            }
        )?.let {
            mapOverlays.add(it)
        }
        map?.addPolyline(
            PolylineOptions().apply {
                add(*gpsGroup.inAir.mapNotNull { it.toLatLng() }.toTypedArray())
                width(DisplayUtils.dpToPx(2).toFloat())
                jointType(2)
                color(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                startCap(RoundCap())
                endCap(RoundCap())
            }
        )?.let {
            mapOverlays.add(it)
        }

        // The old markers are removed even when the new jump has no in-air points.
        startMarker?.remove()
        endMarker?.remove()
        // The start marker uses the first in-air fix and the end marker the last. A single fix
        // puts both on the same spot, and either marker is skipped when its fix has no position.
        if (gpsGroup.inAir.isNotEmpty() == true) {
            val startLatLng = gpsGroup.inAir.first().toLatLng()
            if (startLatLng != null) {
                startMarker = map?.addMarker(
                    MarkerOptions().apply {
                        position(startLatLng)
                        icon(BitmapDescriptorFactory.fromBitmap(startBitmap.value))
                        // An anchor of 0.5, 0.5 centres the icon on the point.
                        anchor(0.5f, 0.5f)
                    }
                )
            }

            val endLatLng = gpsGroup.inAir.last().toLatLng()
            if (endLatLng != null) {
                endMarker = map?.addMarker(
                    MarkerOptions().apply {
                        position(endLatLng)
                        icon(BitmapDescriptorFactory.fromBitmap(endBitmap.value))
                        anchor(0.5f, 0.5f)
                    }
                )
            }

        }
    }

    /**
     * Stores the map before configuring it and drawing, because showLocation reads the field.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map

        // Map customization
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isCompassEnabled = false
        // Hybrid shows satellite imagery with road and place labels.
        map.mapType = GoogleMap.MAP_TYPE_HYBRID

        // When nothing is selected, the null argument makes showLocation fall back to the view
        // model's selectedItem.
        showLocation(binding.jumpSelector.selected)
    }
}
