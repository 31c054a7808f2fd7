package app.model2

/** A trick as the trick lists show it: its name and whether it was landed. */
interface TrickSummary {
    var isLanded: Boolean?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    var name: String?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    fun getTrickResultText(): String? = null

    fun getRotationScoreRounded(): Int? = null

    fun isFeedbackRequested(): Boolean? = null

    fun getTrickName(): String? = getTrickResultText() ?: name

    fun getLanded(): Boolean? = isLanded
}
