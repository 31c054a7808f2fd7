package app.chartdata

import app.jumps.EntryJump
import app.jumps.EntryQh
import app.jumps.Incomplete
import app.jumps.ParseResult
import app.jumps.Points
import app.jumps.QuaternionInterpolator
import auth.flow.LocalStore
import auth.flow.RemoteStore
import kotlinx.coroutines.flow.first
import preferences.Settings
import prefs.PreferenceKeys
import result.Milliseconds
import samples.MotionSample
import kotlin.math.sqrt

/**
 * The jump replay's data: a jump's QH data (the board's orientation and height, sampled every
 * [QuaternionInterpolator.longInterval]) turned into the points the chart and the 3-D board play,
 * and the setting of the chart's hint animation, kept in the app's preference store.
 */
class SydaRelRepository(private val localStore: LocalStore, private val remoteStore: RemoteStore) : Settings {

    override suspend fun awaitFlag(): Boolean = localStore.store.dataStore.data.first()[ANIMATION_SHOWN] != true

    override suspend fun awaitUpdate() {
        remoteStore.store.put(ANIMATION_SHOWN, true)
    }

    /**
     * The points of a jump: its QH samples, with [STEPS] - 1 orientations interpolated between each
     * two, so that they play every [QuaternionInterpolator.shortInterval], and the heights of its
     * jump graph. Each QH sample is [SAMPLE_SIZE] bytes, little-endian 16-bit numbers: the x, y and
     * z parts of the orientation in units of 1/16384 (w is the rest of the unit quaternion), then
     * the height in centimetres. Too few samples give [Incomplete].
     */
    fun parse(qhData: List<Byte>?, jumpGraph: List<Float>?): ParseResult {
        val bytes = qhData ?: return Incomplete.INSTANCE
        val samples = (0 until bytes.size / SAMPLE_SIZE).map { i ->
            val at = i * SAMPLE_SIZE
            fun short(offset: Int): Int =
                ((bytes[at + offset + 1].toInt() shl 8) or (bytes[at + offset].toInt() and 0xFF)).toShort().toInt()
            val x = short(0) / SCALE
            val y = short(2) / SCALE
            val z = short(4) / SCALE
            val w = sqrt((1f - x * x - y * y - z * z).coerceAtLeast(0f))
            MotionSample(floatArrayOf(w, x, y, z), short(6) / 100f)
        }
        if (samples.size < 2) return Incomplete.INSTANCE
        @Suppress("UNCHECKED_CAST")
        val qhs = QuaternionInterpolator.interpolate(STEPS, samples) as ArrayList<EntryQh>
        val jumps = ArrayList<EntryJump>()
        jumpGraph?.forEachIndexed { i, height ->
            jumps.add(EntryJump(Milliseconds(QuaternionInterpolator.longInterval.value * i), height))
        }
        return Points(QuaternionInterpolator.shortInterval, qhs, jumps)
    }

    companion object {
        private val ANIMATION_SHOWN = PreferenceKeys.booleanKey("syda_rel.animation_shown")
        private const val SAMPLE_SIZE = 8
        private const val SCALE = 16384f
        private const val STEPS = 4
    }
}
