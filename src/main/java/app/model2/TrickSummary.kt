package app.model2

/** A trick as the trick lists show it: its name and whether it was landed. */
interface TrickSummary {
    val isLanded: Boolean?
        get() = null

    val name: String?
        get() = null

    fun getTrickResultText(): String? = null

    fun getRotationScoreRounded(): Int? = null

    fun isFeedbackRequested(): Boolean? = null

    fun getTrickName(): String? = getTrickResultText() ?: name

    val landed: Boolean?
        get() = isLanded
}
