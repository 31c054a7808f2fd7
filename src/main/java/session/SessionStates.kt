package session

import com.zalbevio.woo.feature.ride.RideSessionType
import kotlinx.coroutines.flow.StateFlow
import ride.session.DefaultSessionState
import ride.session.RideSessionHolder
import ride.session.RideSessionState
import ride.session.RideStatus
import ride.session.SessionState
import ride.session.StatusKindA
import ride.session.UnsupportedSessionState
import ride.session.UnsupportedStatus

/** The holder of the configure screen's toggles and of the session they give. */
typealias AttachedDeviceStateHolder = RideSessionHolder

/** A session that can be started. */
typealias SessionConfig = RideSessionState

/** Neither the phone nor the sensor is chosen. */
val NoSessionState: SessionState get() = DefaultSessionState.initial

/** The sensor is chosen but not connected. */
val DisconnectedState: SessionState get() = DefaultSessionState.loading

/** The sensor is connected and its details are not known yet. */
val ConnectingState: SessionState get() = DefaultSessionState.empty

/** Why a session can't start yet (the checks of the configure screen), or [ride.session.IdleStatus] when it can. */
val AirplaneModeStatus: RideStatus get() = StatusKindA.first
val OfflineStatus: RideStatus get() = StatusKindA.second
val NoWooStatus: RideStatus get() = StatusKindA.third
val ConnectionErrorStatus: RideStatus get() = StatusKindA.fourth
val PowerSaveModeStatus: RideStatus get() = StatusKindA.fifth
val ReconnectStatus: RideStatus get() = StatusKindA.sixth
val StopRecordingStatus: RideStatus get() = StatusKindA.seventh

val UnsupportedSessionState.messageRes: String get() = message
val UnsupportedStatus.messageRes: String get() = message
val RideSessionState.rideSessionType: RideSessionType get() = type

/** The phone toggle (GPS of the phone), the sensor toggle and the analytics toggle, and the session they give. */
@Suppress("UNCHECKED_CAST")
val RideSessionHolder.sessionType: StateFlow<Boolean> get() = plusEnabledFlow as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
val RideSessionHolder.sessionMode: StateFlow<Boolean> get() = readyFlow as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
val RideSessionHolder.device: StateFlow<Boolean> get() = loadingFlow as StateFlow<Boolean>
@Suppress("UNCHECKED_CAST")
fun RideSessionHolder.session(): StateFlow<SessionState> = getStateFlow() as StateFlow<SessionState>

/** What the configure screen shows of a session. */
val SessionState.title: String? get() = (this as? RideSessionState)?.type?.key
val SessionState.description: String? get() = (this as? UnsupportedSessionState)?.message
val SessionState.error: String? get() = (this as? UnsupportedSessionState)?.message
val SessionState.mode: RideSessionType? get() = (this as? RideSessionState)?.type
val SessionState.canStart: Boolean get() = this is RideSessionState
val SessionState.canStop: Boolean get() = false
val SessionState.battery: Int? get() = null
val SessionState.signal: Int? get() = null
val SessionState.timer: String? get() = null
val SessionState.visibility: Boolean get() = (this as? RideSessionState)?.watchVisible == true

/** What the configure screen says of the sensor's connection while a sensor session waits for it. */
val SessionState.connectionText: app.model2.TextResource?
    get() = when (this) {
        DisconnectedState -> app.model2.TextResource(com.zalbevio.woo.R.string.sensor_none_connected)
        ConnectingState -> app.model2.TextResource(com.zalbevio.woo.R.string.sensor_connecting)
        else -> null
    }
