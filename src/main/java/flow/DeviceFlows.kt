package flow

import app.bluetooth.GattSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Flows of the connected sensor for [ReportingStateFlows], built from the flow of its current session. */
@OptIn(ExperimentalCoroutinesApi::class)
object DeviceFlows {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The messages of one kind the connected sensor sends, while it stays connected. */
    @JvmStatic
    fun messages(session: Flow<*>, kind: Class<*>): Flow<Any> =
        session.flatMapLatest { (it as GattSession?)?.messages?.filter { message -> kind.isInstance(message) } ?: emptyFlow() }

    /** The messages of one kind, each replaced by [marker] (the download only needs to know that they arrive). */
    @JvmStatic
    fun signals(session: Flow<*>, kind: Class<*>, marker: () -> Any): Flow<Any> = messages(session, kind).map { marker() }

    /** A value of the connected sensor, null while none is connected. */
    @JvmStatic
    fun value(session: Flow<*>, select: (GattSession) -> StateFlow<*>): StateFlow<Any?> =
        session.flatMapLatest { (it as GattSession?)?.let(select) ?: flowOf(null) }.stateIn(scope, SharingStarted.Eagerly, null)

    /** [source] mapped by [transform]. */
    @JvmStatic
    fun derived(source: Flow<*>, transform: (Any?) -> Any?): StateFlow<Any?> =
        source.map { transform(it) }.stateIn(scope, SharingStarted.Eagerly, null)

    /** Only the values of [source] that pass [test]. */
    @JvmStatic
    fun only(source: Flow<*>, test: (Any?) -> Boolean): Flow<Any?> = source.filter { test(it) }
}

/** Sends commands to the connected sensor; false when none is connected. */
class DeviceCommands(private val manager: app.bluetooth.DeviceManager) {
    fun submit(command: app.command.Command): Boolean = manager.sendCommand(command)
}
