package app.bluetooth

class AwaitStateCoroutine(
    private val session: GattSession
) {
    suspend fun execute() {
        session.writer.writeLoop()
    }
}
