package sync

/** Marks a token refresh in progress (1) so that refreshes running beside it wait for it (0: none). */
class RefreshFlag {
    @Volatile
    var flag: Int = 0
        private set

    fun set(running: Boolean) {
        flag = if (running) 1 else 0
    }
}
