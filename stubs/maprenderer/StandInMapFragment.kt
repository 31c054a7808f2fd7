/*
 * Stand-in for the Google Maps renderer. The renderer lives in Google Play services, which Robolectric doesn't have:
 * there SupportMapFragment never creates its map and getMapAsync never calls back. StandInMapFragment is the map
 * fragment the layouts name; with Play services it is the real SupportMapFragment, without them it hands the callback
 * a real GoogleMap whose delegate, instead of drawing, keeps the polylines and markers the code adds and where its
 * camera looks, hands a tap on a marker to the map's marker click listener, tells its camera idle listener once it is
 * up, and projects places onto a plain screen and answers the part of the world it shows (StandInMap); it holds the
 * compass the screens look up by its tag, and it makes the descriptor and camera factories answer.
 */
package maprenderer

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzap
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** The map fragment: the real one where Play services are, else one that hands back a [StandInMap]. */
class StandInMapFragment : SupportMapFragment() {

    private val rendererAvailable: Boolean
        get() = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (rendererAvailable) super.onCreateView(inflater, container, savedInstanceState) else FrameLayout(inflater.context).apply {
            // The renderer's controls lie in a RelativeLayout; screens find the compass by its tag to move it.
            addView(RelativeLayout(context).apply { addView(View(context).apply { tag = "GoogleMapCompass" }) })
        }

    override fun getMapAsync(callback: OnMapReadyCallback) {
        // Like the renderer, it calls back later on the main thread, never within getMapAsync; then the map is up.
        if (rendererAvailable) super.getMapAsync(callback)
        else android.os.Handler(android.os.Looper.getMainLooper()).let { main ->
            main.post { StandInMap().also { maps += it; callback.onMapReady(it.googleMap); main.post(it::loaded) } }
        }
    }

    companion object {
        /** The stand-in maps handed back, the latest last. */
        @JvmField
        val maps = mutableListOf<StandInMap>()
    }
}

/** A map that keeps what is added to it: the polylines and markers still on it, by their options, and its camera. */
class StandInMap {
    val polylines = mutableListOf<PolylineOptions>()
    val markers = mutableListOf<MarkerOptions>()
    /**
     * Where the camera looks: a move to a place (the camera factory's wrapped LatLng) centres it there, a move to a
     * camera position (its wrapped CameraPosition) takes that.
     */
    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    val googleMap = GoogleMap(delegate(IGoogleMapDelegate::class.java, MapDelegate()))
    private val shapes = mutableMapOf<MarkerOptions, zzah>()
    private var markerClicks: zzav? = null
    private var cameraIdle: zzp? = null

    /** A tap on the marker added with [options]: the map's marker click listener gets it; answers whether it took it. */
    fun tap(options: MarkerOptions): Boolean = markerClicks?.zzb(shapes.getValue(options)) ?: false

    /** The map is up and its camera rests, as the renderer tells the camera idle listener once the map has loaded. */
    fun loaded() {
        cameraIdle?.zzb()
    }

    private inner class MapDelegate : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
            "addPolyline" -> (args!![0] as PolylineOptions).let { polylines += it; delegate(zzap::class.java, Shape(it, polylines, POLYLINE)) }
            "addMarker" -> (args!![0] as MarkerOptions).let { markers += it; delegate(zzah::class.java, Shape(it, markers, MARKER)).also { shape -> shapes[it] = shape } }
            "setOnMarkerClickListener" -> { markerClicks = args!![0] as zzav?; null }
            "setOnCameraIdleListener" -> { cameraIdle = args!![0] as zzp?; null }
            "clear" -> { polylines.clear(); markers.clear(); null }
            "getCameraPosition" -> camera
            "getProjection" -> delegate(IProjectionDelegate::class.java, Projection())
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                ObjectWrapper.unwrap<Any>(args!![0] as IObjectWrapper).let { it as? CameraPosition ?: (it as? LatLng ?: (it as? LatLngBounds)?.center)?.let { target -> CameraPosition(target, camera.zoom, 0f, 0f) } }?.let { camera = it }
                null
            }
            else -> answer(method)
        }
    }

    /**
     * Where places show on a plain 1080 x 1920 screen: the camera's target in its middle, 100 pixels a degree, north
     * up; and back; and the part of the world the screen shows.
     */
    private inner class Projection : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
            "toScreenLocation" -> (args!![0] as LatLng).let {
                ObjectWrapper.wrap(Point((540 + (it.longitude - camera.target.longitude) * 100).toInt(), (960 - (it.latitude - camera.target.latitude) * 100).toInt()))
            }
            "fromScreenLocation" -> (ObjectWrapper.unwrap<Any>(args!![0] as IObjectWrapper) as Point).let { place(it.x, it.y) }
            "getVisibleRegion" -> VisibleRegion(place(0, 1920), place(1080, 1920), place(0, 0), place(1080, 0), LatLngBounds(place(0, 1920), place(1080, 0)))
            else -> answer(method)
        }

        private fun place(x: Int, y: Int) = LatLng(camera.target.latitude - (y - 960) / 100.0, camera.target.longitude + (x - 540) / 100.0)
    }

    /** How play-services-maps 19.0.0 names a shape delegate's calls: show or hide, shown, hash, remove, equals. */
    private class Names(val setVisible: String, val isVisible: String, val hash: String, val remove: String, val equal: String)

    /**
     * A polyline's or marker's delegate: it shows and hides the shape, takes it off the map, and compares by identity; a
     * marker also keeps its place, title and tag (getPosition zzj, setPosition zzw, getTitle zzm, getTag zzi, setTag zzz).
     */
    private class Shape(val options: Any, val shapes: MutableList<*>, val names: Names) : InvocationHandler {
        var visible = true
        var tag: Any? = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) // no tag yet

        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
            method.name == names.setVisible -> { visible = args!![0] as Boolean; null }
            method.name == names.isVisible -> visible
            method.name == names.hash -> System.identityHashCode(proxy)
            method.name == names.remove -> { shapes.remove(options); null }
            method.name == names.equal -> proxy === args!![0]
            options is MarkerOptions && method.name == "zzj" -> options.position
            options is MarkerOptions && method.name == "zzw" -> { options.position(args!![0] as LatLng); null }
            options is MarkerOptions && method.name == "zzm" -> options.title
            options is MarkerOptions && method.name == "zzi" -> tag
            options is MarkerOptions && method.name == "zzz" -> { tag = args!![0]; null }
            else -> answer(method)
        }
    }

    companion object {
        private val POLYLINE = Names("zzA", "zzG", "zzh", "zzp", "zzD")
        private val MARKER = Names("zzB", "zzI", "zzg", "zzo", "zzE")

        init {
            // The factories of map icons and camera moves wrap what they are given.
            val wrap = InvocationHandler { _, method, args -> if (method.name == "asBinder") null else ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit) }
            BitmapDescriptorFactory.zza(delegate(zzi::class.java, wrap))
            CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java, wrap))
        }

        private fun <T> delegate(type: Class<T>, handler: InvocationHandler): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))

        /** What the map answers to everything else: a further delegate for an interface, else nothing. */
        private fun answer(method: Method): Any? {
            val type = method.returnType
            return when {
                type.isInterface && type != android.os.IBinder::class.java -> delegate(type, InvocationHandler { _, m, _ -> answer(m) })
                type == Boolean::class.javaPrimitiveType -> false
                type == Int::class.javaPrimitiveType -> 0
                type == Float::class.javaPrimitiveType -> 0f
                type == Long::class.javaPrimitiveType -> 0L
                type == Double::class.javaPrimitiveType -> 0.0
                else -> null
            }
        }
    }
}
