package profile

/** Whether the signed-in user has pro, as the settings screen shows its pro section by it. */
class ProStatus(@JvmField val isPro: Boolean)
