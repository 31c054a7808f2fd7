package initializers

import app.configuresession.callbacks.SheetOptionsProvider

/** The makers of values that are made lazily, once, under the names their callers use. */
object LazyInitializers {

    /** The spot panel's tabs, in the order of its segments: General, Analytics, Leaderboard. */
    @JvmField
    val PAGER_FRAGMENTS: SheetOptionsProvider = SheetOptionsProvider.OPTION_15
}
