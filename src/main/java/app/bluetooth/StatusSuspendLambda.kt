/*
 * Holds many small two-argument suspend functions in one class, chosen by an integer index. Each
 * call to invoke or create builds a fresh instance that copies the index, stores the two inputs in
 * fields and runs invokeSuspend at once. Index 0 maps device info and model to a sport type, and
 * branch 5 passes it to combine. Indices 1 to 24 take a collector and a nullable
 * ConnectionSession, pick one flow from it, and forward every value with emitAll. The remaining
 * indices turn a pair of values into a boolean, a label or status text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.bluetooth

import app.bluetooth.DisconnectedState.instance as DisconnectedState
import app.bluetooth.ScanEvent as ConnectionState
import app.core.battery
import app.competition.ActiveSession
import app.competition.DraftSource
import woo.model.DeviceInfo
import woo.model.DeviceModel
import app.core.SensorValues
import app.flows.MappedFlow
import app.metrics.EighthMetric
import app.metrics.FirstMetric
import app.metrics.NinthMetric
import app.metrics.SecondMetric
import app.metrics.SeventhMetric
import app.metrics.SixthMetric
import app.metrics.TenthMetric
import app.metrics.ThirdMetric
import app.model.BoardSetup
import app.records.FifthRecord
import app.records.FourthRecord
import app.sport.SportType
import app.model2.TextResource
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import com.zalbevio.woo.R
import ride.session.RideSessionState as ActiveRideSession
import ride.session.RideSessionState
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * The index is fixed at construction and passed on to every instance this one creates, so an
 * instance acts as a factory for its own branch. The arity 3 given to SuspendLambda matches
 * Function3: two values plus the continuation.
 */
class StatusSuspendLambda(
    val index: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 means the body has not started. Only branches 1 to 24 set it to 1, just before launching
     * emitAll. Any other value seen on entry makes the body throw.
     */
    var label = 0
    /**
     * Both inputs are written only on freshly built instances, so invoking an instance never
     * changes its own fields.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    /**
     * Returns whatever the new instance's body returns: a computed value, Unit, or
     * COROUTINE_SUSPENDED when forwarding has to wait.
     */
    fun create(collector: FlowCollector<Any?>?, value: Any?, completion: Continuation<Any?>?): Any? {
        val lambda = StatusSuspendLambda(index, completion)
        lambda.firstArg = collector
        lambda.secondArg = value
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Both paths build a new instance with the same index and the given completion, then run its
     * body. The only difference is that the forwarding indices cast their arguments to collector
     * and continuation first.
     */
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? {
        // Indices 1..24 are the flow-forwarding lambdas
        if (index in 1..24) {
            return create(first as FlowCollector<Any?>?, second, completion as Continuation<Any?>?)
        }
        val lambda = StatusSuspendLambda(index, completion as Continuation<Any?>?)
        lambda.firstArg = first
        lambda.secondArg = second
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Every branch calls getOrThrow before doing any work, so a resume that carries a failure
     * rethrows it there. text is used only by the last branch and starts as null, so states that
     * set no message return null.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        var text: TextResource? = null
        when (index) {
            0 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                // For WOO_1_0 and WOO_2_0 the sport comes from the type and subtype codes. For
                // example, typeCode 3 with subtype 16 gives WAKE when the model is Wake and KITE
                // otherwise. typeCode 23 with subtype 16 gives SNOW. Any other pair gives null.
                val device = firstArg as DeviceInfo?
                val model = secondArg as DeviceModel?
                val hardware: WooHardwareVersion? = device?.hardwareVersion
                return when (hardware) {
                    // A null device or a missing hardware version yields null whatever the model
                    // is.
                    null -> null
                    WooHardwareVersion.WOO_1_0, WooHardwareVersion.WOO_2_0 ->
                        if (device?.typeCode == 3 && device?.subtypeCode == 16)
                            if (model == DeviceModel.Wake) SportType.WAKE else SportType.KITE
                        else if (device?.typeCode == 23 && device?.subtypeCode == 16) SportType.SNOW
                        else null
                    else -> when (model) {
                        null -> null
                        DeviceModel.Wake -> SportType.WAKE
                        DeviceModel.BigAir, DeviceModel.Freestyle -> SportType.KITE
                        DeviceModel.Snow -> SportType.SNOW
                        DeviceModel.DFU, DeviceModel.Bootloader -> null
                    }
                }
            }
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                // Label 1 means the emitAll started below has ended. Its failure, if any, is
                // rethrown here; otherwise the result is Unit.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val collector = firstArg as FlowCollector<Any?>?
                val connection = secondArg as ConnectionSession?
                val flow: Flow<*> = when (index) {
                    // A null connection gets a placeholder in every branch. State-flow
                    // placeholders hold 0, null or "" and never complete, so forwarding waits
                    // until cancelled. The empty flowOf placeholders in the metric branches
                    // complete at once.
                    1 -> connection?.counter ?: MutableStateFlow(0)
                    2 -> connection?.selection ?: MutableStateFlow(null)
                    3 -> connection?.details ?: MutableStateFlow(null)
                    4 -> connection?.settings ?: MutableStateFlow(null)
                    5 -> if (connection != null) {
                        // combine emits a new sport type whenever either flow emits, but only
                        // after both have emitted at least once.
                        combine(connection.deviceInfo, connection.deviceModel, StatusSuspendLambda(0, null) as suspend (Any?, Any?) -> Any?)
                    } else {
                        MutableStateFlow(null)
                    }
                    6 -> if (connection != null) {
                        // The store state must be a MutableStateFlow, or the cast throws. Each
                        // metric branch wraps it twice, first with 11 and then with its own
                        // number. Branches 15 and 16 wrap it only once.
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 2)
                    } else {
                        flowOf(*arrayOf<SecondMetric>())
                    }
                    7 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 1)
                    } else {
                        flowOf(*arrayOf<FirstMetric>())
                    }
                    8 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 6)
                    } else {
                        flowOf(*arrayOf<SixthMetric>())
                    }
                    9 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 7)
                    } else {
                        flowOf(*arrayOf<SeventhMetric>())
                    }
                    10 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 8)
                    } else {
                        flowOf(*arrayOf<EighthMetric>())
                    }
                    11 -> connection?.status ?: MutableStateFlow(null)
                    12 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 9)
                    } else {
                        flowOf(*arrayOf<NinthMetric>())
                    }
                    13 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 10)
                    } else {
                        flowOf(*arrayOf<TenthMetric>())
                    }
                    14 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(MappedFlow(state, 11), 3)
                    } else {
                        flowOf(*arrayOf<ThirdMetric>())
                    }
                    15 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(state, 5)
                    } else {
                        flowOf(*arrayOf<FifthRecord>())
                    }
                    16 -> if (connection != null) {
                        val state = connection.store.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                        MappedFlow(state, 4)
                    } else {
                        flowOf(*arrayOf<FourthRecord>())
                    }
                    17 -> connection?.readings ?: MutableStateFlow(null)
                    18 -> connection?.deviceInfo ?: MutableStateFlow(null)
                    19 -> connection?.firmware ?: MutableStateFlow(null)
                    20 -> connection?.progress ?: MutableStateFlow(null)
                    21 -> connection?.deviceModel ?: MutableStateFlow(null)
                    22 -> connection?.error ?: MutableStateFlow(null)
                    23 -> connection?.outcome ?: MutableStateFlow(null)
                    else -> connection?.deviceName ?: MutableStateFlow("")
                }
                // label is set before starting the inner coroutine, so a later resume takes the
                // label 1 path above rather than restarting.
                label = 1
                // This instance is the continuation of the inner emitAll. If emitAll suspends,
                // COROUTINE_SUSPENDED goes up the stack and completion comes later through
                // invokeSuspend. A null collector throws at the !! when emitAll runs.
                if ((suspend { collector!!.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return unit
            }
            25 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                // The result is true only when the source is an ActiveSession and a board is set.
                val source = firstArg as DraftSource?
                val board = secondArg as BoardSetup?
                return source is ActiveSession && board != null
            }
            26 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                // ActiveRideSession is an import alias for RideSessionState, so the check passes
                // for any non-null session. A null info counts as not WOO_1_0, so it yields true
                // when the session is present.
                val session = firstArg as RideSessionState?
                val info = secondArg as DeviceInfo?
                val hardware = info?.hardwareVersion == WooHardwareVersion.WOO_1_0
                return session is ActiveRideSession && !hardware
            }
            27 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                // If either input is null the result is null. WOO_BIG_AIR_1_0 formats
                // sensor_x_mode with "Big Air", KITE shows the model's own label, and any other
                // sport shows its enum name.
                val type = firstArg as SportType?
                val model = secondArg as DeviceModel?
                if (type == null || model == null) return null
                return when (type) {
                    SportType.WOO_BIG_AIR_1_0 -> TextResource(R.string.sensor_x_mode, "Big Air")
                    SportType.KITE -> TextResource(model.label)
                    else -> TextResource(type.name)
                }
            }
            28 -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                // The second value is cast to a non-null String, so a null there throws. For
                // example, "" or "  " returns null, while "x" returns the first value unchanged,
                // even if that is null.
                val s = firstArg as String?
                return if ((secondArg as String).isBlank()) null else s
            }
            else -> {
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                // ConnectionState is an alias for ScanEvent, and DisconnectedState is the alias
                // for its instance. Disconnected gives null text. A null state is not
                // disconnected, so it reaches the throw below, as does any state not named here.
                val state = firstArg as ConnectionState?
                val sensor = secondArg as SensorValues?
                if (state is DiscoveringState) {
                    text = TextResource(R.string.sensor_discovering)
                } else if (state != DisconnectedState) {
                    if (state is ConnectingState2) {
                        text = TextResource(R.string.sensor_connecting)
                    } else if (state is ConnectedState) {
                        // When connected, a message shows only while the sensor values are missing
                        // or the battery reads exactly 0.0. Any other reading, or a null battery,
                        // returns null.
                        if (sensor == null) {
                            text = TextResource(R.string.sensor_loading_battery)
                        } else {
                            val battery = sensor.battery
                            // A reading of 0.0 is treated as not yet reported. For example, 0.0
                            // keeps the loading text and logs a debug line, while 0.5 leaves text
                            // null.
                            if (battery != null && battery == 0.0f) {
                                Timber.Forest.d("Battery 0, waiting for actual value")
                                text = TextResource(R.string.sensor_loading_battery)
                            }
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return text
            }
        }
    }
}
