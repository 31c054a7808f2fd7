package effects

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import permissions.TimeoutType
import java.util.concurrent.TimeUnit

/** The confetti a screen celebrates with, e.g. the coupons screen when a coupon's code comes in. */
object ConfettiEffects {

    /** Lets confetti fall from the top of [view] for as long as [timeout] gives. */
    @JvmStatic
    fun celebrate(view: KonfettiView, timeout: TimeoutType) {
        view.start(
            Party(emitter = Emitter(timeout.value, TimeUnit.MILLISECONDS).perSecond(100), position = Position.Relative(0.5, 0.0))
        )
    }
}
