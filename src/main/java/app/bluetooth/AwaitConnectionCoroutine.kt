package app.bluetooth

class AwaitConnectionCoroutine(
    private val session: GattSession
) {
    suspend fun execute() {
        session.stateObserver.i()
    }
}
