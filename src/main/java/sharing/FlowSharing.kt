package sharing

import kotlinx.coroutines.flow.SharingStarted

/** How the screens' view models share their state flows: while the screen watches, and a little after. */
object FlowSharing {
    val Default: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
