package app.model2

import app.sheet.BaseSheetItem

/**
 * A banner in a list: its title, its explanation, up to two actions, and whether its offer is open
 * (the pro trial, or a WOO Worlds event that is running).
 */
sealed class Banner(
    @JvmField val bannerText: TextResource,
    @JvmField val explanation: TextResource,
    @JvmField val actions: List<BaseSheetItem>,
    @JvmField val tryOutAvailable: Boolean
) : KiteItem

/** The banner that offers the pro subscription. */
class ProBanner(
    bannerText: TextResource,
    explanation: TextResource,
    actions: List<BaseSheetItem>,
    tryOutAvailable: Boolean
) : Banner(bannerText, explanation, actions, tryOutAvailable)

/** The banner that announces a WOO Worlds event. */
class WooWorldsBanner(
    bannerText: TextResource,
    explanation: TextResource,
    actions: List<BaseSheetItem>,
    tryOutAvailable: Boolean
) : Banner(bannerText, explanation, actions, tryOutAvailable)
