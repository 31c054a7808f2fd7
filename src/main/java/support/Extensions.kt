package support

import com.zalbevio.woo.bluetooth.java.util.AirFilter
import kotlinx.coroutines.CoroutineScope
import validation.AirVerdict
import kotlin.coroutines.CoroutineContext

object Extensions {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Whether a downloaded jump is a plausible air (crash g, height, airtime) for the session's summary. */
    @JvmStatic
    fun checkJump(jump: jump.Session): AirVerdict =
        if (AirFilter.isValidKiteAir(jump.valueP, jump.maxHeight, jump.airTime)) AirVerdict.ACCEPTED else AirVerdict.REJECTED
}
