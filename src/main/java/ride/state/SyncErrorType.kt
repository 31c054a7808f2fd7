package ride.state

/** Why the ride's position was not sent: the last send is too recent (NETWORK), or no live beacon runs (UNKNOWN). */
enum class SyncErrorType {
    NETWORK,
    UNKNOWN,
}
