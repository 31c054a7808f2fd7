package containertype

/** The screen a ContainerActivity shows, handed to it as the "container_type" extra. */
enum class ContainerType {
    FEED,
    LEADERBOARD,
    MAP,
    PROFILE,
    HISTORY,
    MEDIA,
    RIDE_RESULTS,
    SYNC
}
