package app.util

import app.model2.Air
import com.zalbevio.woo.bluetooth.java.util.AirFilter

/** The checks a jump passes before it is sent as a live jump. */
object EnumEntriesFactory {
    /** Whether [jump] has its crash power, height and airtime and they make a plausible kite air. */
    @JvmStatic
    fun isValid(jump: Air): Boolean {
        val crashPower = jump.crashPower ?: return false
        val height = jump.height ?: return false
        val airtime = jump.airtime ?: return false
        return AirFilter.isValidKiteAir(crashPower, height, airtime)
    }
}
