package flags

import app.di.BuildTypeDebugFlags

/** Pro switches: debug builds show the jump analytics without a subscription. */
object ProFlags {
    @JvmStatic
    val alwaysShowJumpAnalytics: Boolean
        get() = BuildTypeDebugFlags.isDebugBuild
}
