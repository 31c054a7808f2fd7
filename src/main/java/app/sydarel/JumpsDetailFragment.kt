package app.sydarel

import android.graphics.DashPathEffect
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.SimpleBindingFragment
import app.binding.SessionSummaryBinding
import app.common.FragmentOwnerProducer
import app.dialogs.JumpDistanceHost
import app.model2.AirListItem
import app.selection.SelectionListener
import app.spot.SpotLabelFormatter
import app.spot.WindLabelFormatter
import app.ui.DisplayUtils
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

class JumpsDetailFragment : SimpleBindingFragment<SessionSummaryBinding, SydaRelViewModel>(), SelectionListener,
    ha.j_2, JumpDistanceHost {
    override fun getLayoutId(): Int {
        val id = R.layout.fragment_jumps_detail
        return id
    }

    override fun getViewModelClass(): KClass<SydaRelViewModel> {
        return SydaRelViewModel::class
    }

    override fun getViewModel(): SydaRelViewModel {
        return viewModelLazy.value
    }

    var childFragment: androidx.fragment.app.h_2? = null
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SydaRelViewModelFactory(this, null, FragmentOwnerProducer(this, 10), null, null, 0)
    )
    val startBitmap = lazy(MarkerBitmapLoader(this, 1))
    val endBitmap = lazy(MarkerBitmapLoader(this, 0))
    var map: ha.g_2? = null
    var dataJob: Job? = null

    var startMarker: ja.i_2? = null
    var endMarker: ja.i_2? = null
    val mapOverlays = ArrayList<ja.p_2>()

    var renderJob: Job? = null
    var chartJob: aq.g1_2? = null

    val binding: SessionSummaryBinding
        get() = getBinding()

    val viewModelDelegate = SharedViewModelLazy(JumpsViewModel::class)

    override fun onViewSetup(savedInstanceState: Bundle?) {

        val container = binding.mapLayout
        container.let {
            binding.scrollView.interceptedViews.add(it)
        }

        binding.jumpSelector.setListener(this)

        binding.edgeStat.setIcon(R.drawable.ic_edge)
        binding.popStat.setIcon(R.drawable.ic_pop)
        binding.popVelocityStat.setIcon(R.drawable.ic_pop_velocity)
        binding.takeoffSpeedStat.setIcon(R.drawable.ic_takeoff_speed)
        binding.jumpDistanceStat.setIcon(R.drawable.ic_jump_distance)

        binding.sydaRel.let { viewer ->
            viewer.setNoDataText("")
            viewer.setDrawGridBackground(false)
            viewer.setPinchZoom(false)
            viewer.setScaleEnabled(false)
            viewer.setDoubleTapToZoomEnabled(false)
            viewer.description.a = false
            viewer.axisLeft.h(0f)
            viewer.axisRight.a = false
            viewer.legend.a = false

            val textColor = ContextCompat.getColor(requireContext(), R.color.text_chart_hint)
            val lineColorId = ContextCompat.getColor(requireContext(), R.color.chart_axis)

            viewer.xAxis.let { axis ->
                axis.a = true
                axis.I = z8.m_2.BOTTOM
                axis.s = false
                axis.t = false
                axis.p = 0.05f
                axis.q = true
                axis.c = h9.i_2.c(12f)
                viewer.setExtraBottomOffset(6f)
                axis.a(12f)
                axis.e = textColor
                axis.f = SpotLabelFormatter(1)
            }


            viewer.axisLeft.let { axis ->
                axis.a = true
                axis.s = true
                axis.t = false
                axis.b = h9.i_2.c(12f)
                axis.a(12f)
                axis.g = lineColorId
                axis.e = textColor
                val pathEffect = floatArrayOf(DisplayUtils.dpToPx(6).toFloat(), DisplayUtils.dpToPx(6).toFloat())
                axis.w = DashPathEffect(pathEffect, 0f)
                axis.f = WindLabelFormatter(this, 1)
            }
        }

        childFragmentManager.findFragmentById(R.id.map).let { f ->
            (f as SupportMapFragment).G(this)
        }
    }

    override fun onAfterViewSetup() {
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

    fun showLocation(air: AirListItem?) {
        if (map == null) {
            Timber.Forest.d("Map not ready yet, not rendering location")
            return
        }

        // Fall back to the view model's selection when the given item has no air data
        val jumpAir = air?.air
            ?: ((viewModelDelegate.value as JumpsViewModel).selectedItem.value as AirListItem?)?.air
        mapOverlays.forEach { polyline -> polyline.a() }
        mapOverlays.clear()

        val gpsGroup = jumpAir?.getGpsGroups() ?: run {
            Timber.Forest.w("Empty gps data, nothing to show on the map!")
            return
        }

        val allPoints = gpsGroup.afterJump + (gpsGroup.inAir + gpsGroup.beforeJump)
        if (allPoints.isNotEmpty()) {
            val boundsBuilder = ja.h_2()
            for (point in allPoints) {
                val latLng = point.toLatLng() ?: continue
                boundsBuilder.b(latLng)
            }
            val region = CameraUpdateFactory.newLatLngBounds(boundsBuilder.a(), DisplayUtils.dpToPx(32))
            map?.c(region)
        }

        map?.b(
            ja.q_2().apply {
                a(*gpsGroup.beforeJump.mapNotNull { it.toLatLng() }.toTypedArray())
                F = DisplayUtils.dpToPx(2).toFloat()
                N = 2
                G = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                L = ja.c_2(1)
                M = ja.c_2(1)
                O = listOf<ja.k_2>(
                    ja.f_2(0, DisplayUtils.dpToPx(8).toFloat()),
                    ja.f_2(1, DisplayUtils.dpToPx(5).toFloat())
                )
            }
        )?.let {
            mapOverlays.add(it)
        }

        map?.b(
            ja.q_2().apply {
                a(*gpsGroup.afterJump.mapNotNull { it.toLatLng() }.toTypedArray())
                F = DisplayUtils.dpToPx(2).toFloat()
                O = listOf<ja.k_2>(
                    ja.f_2(0, DisplayUtils.dpToPx(8).toFloat()),
                    ja.f_2(1, DisplayUtils.dpToPx(5).toFloat())
                )
                N = 2
                G = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                L = ja.c_2(1)
                M = ja.c_2(1)
            }
        )?.let {
            mapOverlays.add(it)
        }
        map?.b(
            ja.q_2().apply {
                a(*gpsGroup.inAir.mapNotNull { it.toLatLng() }.toTypedArray())
                F = DisplayUtils.dpToPx(2).toFloat()
                N = 2
                G = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                L = ja.c_2(1)
                M = ja.c_2(1)
            }
        )?.let {
            mapOverlays.add(it)
        }

        startMarker?.b()
        endMarker?.b()
        if (gpsGroup.inAir.isNotEmpty() == true) {
            val startLatLng = gpsGroup.inAir.first().toLatLng()
            if (startLatLng != null) {
                startMarker = map?.a(
                    ja.j_2().apply {
                        a(startLatLng)
                        H = BitmapDescriptorFactory.fromBitmap(startBitmap.value)
                        I = 0.5f
                        J = 0.5f
                    }
                )
            }

            val endLatLng = gpsGroup.inAir.last().toLatLng()
            if (endLatLng != null) {
                endMarker = map?.a(
                    ja.j_2().apply {
                        a(endLatLng)
                        H = BitmapDescriptorFactory.fromBitmap(endBitmap.value)
                        I = 0.5f
                        J = 0.5f
                    }
                )
            }

        }
    }

    override fun r(map: ha.g_2) {
        this.map = map

        // Map customization
        map.f().y()
        map.f().z()
        map.f().C(true)
        map.f().A(true)
        map.f().x()
        map.h()

        showLocation(binding.jumpSelector.getSelected())
    }
}
