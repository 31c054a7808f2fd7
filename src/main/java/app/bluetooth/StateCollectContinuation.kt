/*
 * Collects the receiver's H flow into a SessionMessageCollector bound to the owning session,
 * running as a coroutine body that ignores its scope.
 */
package app.bluetooth


internal class StateCollectContinuation(
    private val owner: GattSession,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun invokeSuspend (){
        owner.host.H.collect(SessionMessageCollector(owner))
    }

    constructor(owner: GattSession, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        invokeSuspend()
    }
}
