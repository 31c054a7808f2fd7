package app.bluetooth

import androidx.databinding.o_2

internal class StateCollectContinuation(
    private val owner: GattSession,
) {
    suspend fun invokeSuspend (){
        owner.host.H.collect(o_2(owner, 3))
    }
}
