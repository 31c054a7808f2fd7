package preferences

/** The jump replay's settings: whether the hint animation over the jump chart is still to be shown. */
interface Settings {
    /** Whether the hint animation is to be shown: until the rider has seen it once. */
    suspend fun awaitFlag(): Boolean

    /** Notes that the rider has seen the hint animation. */
    suspend fun awaitUpdate()
}
