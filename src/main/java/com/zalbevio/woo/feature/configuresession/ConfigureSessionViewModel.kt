/*
 * Backs the session-configuration screen. It turns the attached-device state holder's session,
 * type and mode flows into LiveData for the screen's binding, and the first group maps a missing
 * session to null or false. A device click opens setup only when no sensor is connected.
 * switchMode flips the sensor between BigAir and Freestyle, but while recording it shows a dialog
 * instead. startSession wraps startRide, which needs a SessionConfig, maps its ride type to a
 * GameType, runs the beacon check and then starts the ride. Along the way, loadCoupons raises and
 * clears the screen's loading flag.
 */
package com.zalbevio.woo.feature.configuresession

import action.DialogAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import beacon.BeaconFailure
import beacon.BeaconStatus
import app.beacon.BeaconCreator as BeaconStatusChecker
import beacon.check
import ride.SensorConnector
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.feature.ride.RideSessionType
import command.SetModeCommand
import device.AttachedDevice
import devicemode.DeviceMode
import devicemode.DeviceRecording
import devicestate.DeviceConnected
import devicestate.DeviceConnecting
import devicestate.DeviceConnectionLost
import devicestate.DeviceNotConnected
import dialog.DialogSpec
import dialog.SetupMode
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.repository.FilterPreferences
import ride.RideStarter
import rideresult.RideStarted
import session.AttachedDeviceStateHolder
import session.SessionConfig
import session.battery
import session.canStart
import session.canStop
import session.description
import session.device
import session.error
import session.mode
import session.rideSessionType
import session.session
import session.sessionMode
import session.sessionType
import session.signal
import session.timer
import session.title
import session.visibility
import androidx.lifecycle.MutableLiveData
import app.model2.BlockingMessage
import connection.WooConnection
import connectivity.ConnectivityChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ride.session.SessionState
import app.model2.TextResource
import session.ConnectingState
import session.DisconnectedState
import session.connectionText
import app.base.BaseViewModel

class ConfigureSessionViewModel(
    @JvmField
    val preferenceRepository: FilterPreferences,
    val billingRepository: BillingRepository,
    @JvmField
    val attachedDeviceState: AttachedDeviceStateHolder,
    private val beaconState: SessionRequirements,
    @JvmField
    val attachedDevice: AttachedDevice,
    private val navigator: SensorConnector,
    private val beaconCreator: BeaconStatusChecker,
    private val rideSessionStarter: RideStarter
) : BaseViewModel() {

    /**
     * Only the switch action of the stop-recording dialog in switchMode sets this to true.
     */
    var switchModeAfterRecording = false

    @JvmField
    val sessionTypeFlow = attachedDeviceState.sessionType
    @JvmField
    val sessionModeFlow = attachedDeviceState.sessionMode
    @JvmField
    val deviceFlow = attachedDeviceState.device
    private val sessionFlow = attachedDeviceState.session()

    /**
     * combine emits nothing until all three flows have emitted once, then emits a new Triple
     * whenever any one of them changes.
     */
    @JvmField
    val sessionTypeLive =
        combine(sessionTypeFlow, sessionModeFlow, sessionFlow) { sessionType, sessionMode, session ->
            Triple(sessionType, sessionMode, session)
        }.asLiveData()
    @JvmField
    val titleLive: LiveData<String?> = sessionFlow.map { it?.title }.asLiveData()
    @JvmField
    val descriptionLive: LiveData<String?> = sessionFlow.map { it?.description }.asLiveData()
    /**
     * Carries the sensor's mode only while a session exists, so a connected sensor shows no mode
     * until the session holder has a session.
     */
    @JvmField
    val connectionLive = combine(sessionFlow, attachedDevice.mode) { session, mode ->
        if (session != null) mode else null
    }.asLiveData()
    @JvmField
    val batteryLive: LiveData<Int?> = sessionFlow.map { it?.battery }.asLiveData()
    @JvmField
    val signalLive: LiveData<Int?> = sessionFlow.map { it?.signal }.asLiveData()
    /**
     * Same gating as connectionLive, applied to the device status.
     */
    @JvmField
    val recordingLive = combine(sessionFlow, attachedDevice.deviceStatus) { session, status ->
        if (session != null) status else null
    }.asLiveData()
    /**
     * A null session gives false, so both the start and the stop control stay disabled until a
     * session exists.
     */
    @JvmField
    val startEnabledLive = sessionFlow.map { it?.canStart ?: false }.asLiveData()
    @JvmField
    val stopEnabledLive = sessionFlow.map { it?.canStop ?: false }.asLiveData()
    @JvmField
    val modeLive = sessionFlow.map { it?.mode }.asLiveData()
    @JvmField
    val timerLive = sessionFlow.map { it?.timer }.asLiveData()
    @JvmField
    val errorLive = sessionFlow.map { it?.error }.asLiveData()
    @JvmField
    val visibilityLive = sessionFlow.map { it?.visibility }.asLiveData()
    /**
     * True only when the type, the mode and the session are all non-null at once.
     */
    @JvmField
    val readyLive = combine(sessionTypeFlow, sessionModeFlow, sessionFlow) { sessionType, sessionMode, session ->
        sessionType != null && sessionMode != null && session != null
    }.asLiveData()
    val selectedModeLive = modeLive

    /**
     * Only DeviceNotConnected calls the navigator with SetupMode.Default, and a click while
     * connecting, connected or after a lost connection does nothing.
     */
    fun onDeviceClick() {
        when (attachedDevice.connectionState.value) {
            is DeviceNotConnected -> navigator.e(SetupMode.Default)
            is DeviceConnecting, is DeviceConnected, is DeviceConnectionLost -> Unit
        }
    }

    fun switchMode() {
        val attachedDevice = attachedDevice
        // The mode cannot change while recording, so the user gets a cancel/switch dialog and the
        // switch action marks switchModeAfterRecording before running ConfigureSessionModelAction.
        if (attachedDevice.recordingState.value is DeviceRecording) {
            val dialog = DialogSpec(
                R.string.configure_session_stop_recording_to_switch_title,
                R.string.configure_session_stop_recording_to_switch_description,
                DialogAction(R.string.general_cancel) {},
                DialogAction(R.string.general_switch) { switchModeAfterRecording = true; app.configuresession.callbacks.ConfigureSessionModelAction(this, 1).invoke() },
                4
            )
            // Returning here means no SetModeCommand is sent while the sensor records.
            dialogEvent.value = dialog
            return
        }
        // Toggle between the two selectable modes; anything else (or no mode yet) falls back to BigAir
        val mode = when (attachedDevice.mode.value) {
            DeviceMode.BigAir -> DeviceMode.Freestyle
            else -> DeviceMode.BigAir
        }
        // The command carries the mode's value, not the enum, so BigAir sends Freestyle's value
        // and Freestyle or null sends BigAir's value.
        attachedDevice.commands.submit(SetModeCommand(mode.value))
    }

    suspend fun startRide(): Boolean {
        // A null session or any other type throws here, and startSession turns the message into an
        // on-screen error.
        val session = sessionFlow.value as? SessionConfig
            ?: throw IllegalStateException("Attempt to start ride without a valid session type, ignoring.")
        // Loading stays on through the beacon check, and only the failure branch below turns it
        // off.
        loadCoupons(true)
        // Each variant maps to its family, for example BigAirAnalyticsPlus gives BIG_AIR and
        // FreeridePlus gives FREERIDE.
        val gameType = when (session.rideSessionType) {
            RideSessionType.BigAir -> GameType.BIG_AIR
            RideSessionType.BigAirAnalytics -> GameType.BIG_AIR
            RideSessionType.BigAirAnalyticsPlus -> GameType.BIG_AIR
            RideSessionType.Freestyle -> GameType.FREESTYLE
            RideSessionType.Freeride -> GameType.FREERIDE
            RideSessionType.FreeridePlus -> GameType.FREERIDE
        }
        // Inactive throws, which startSession reports. A BeaconFailure shows its error, clears
        // loading and returns false without starting. Only Active goes on to the ride start.
        when (val result = beaconCreator.check(gameType)) {
            BeaconStatus.Inactive -> throw IllegalStateException("Beacon is inactive")
            is BeaconFailure -> {
                showError(result.error)
                loadCoupons(false)
                return false
            }
            BeaconStatus.Active -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        // The start gets the session type plus its safety, live-leaderboard and live-jumps flags.
        // Only RideStarted reaches the return true, and any other result throws
        // NoWhenBranchMatchedException, which startSession does not catch.
        when (rideSessionStarter.start(
            session.type, session.featureSafety, session.featureLiveLeaderboard, session.featureLiveJumps
        )) {
            RideStarted -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        return true
    }

    /** A dialog for the screen to show. */
    val dialogEvent = MutableLiveData<DialogSpec?>()

    /** A blocking message of the start checks. */
    val blockingMessage = MutableLiveData<BlockingMessage>()

    /** Whether the phone-protection reminder was shown on this screen. */
    var phoneProtectReminderShown = false

    /** What a start needs besides the session: the network and the sensor. */
    val sessionRequirements = SessionRequirements(
        ConnectivityChecker(preferenceRepository.context),
        WooConnection(attachedDevice.deviceInfo, attachedDevice.recordingState)
    )

    /** The session type the toggles give, and whether it is a Pro session (one that shares the phone's position). */
    val configureSessionTypeUseCase = SessionTypeUseCase(attachedDeviceState.session(), sessionTypeFlow)

    /** The title of the sensor's mode, for the mode row. */
    @JvmField
    val modeTitleLive: LiveData<String?> = sessionFlow.map { it.title }.asLiveData()

    /**
     * Only the base view model's loading value is set here, and no coupons are fetched.
     */
    fun loadCoupons(loading: Boolean) {
        this.loading.value = loading
    }

    /**
     * Every error reaches the user as a plain message through showMessage.
     */
    override fun showError(message: String) {
        showMessage(message)
    }

    /** The sensor toggle follows whether a sensor is attached after connecting one. */
    fun handleSessionState() {
        (attachedDeviceState.readyFlow as MutableStateFlow<Boolean>).value = true
    }

    /** Switches the live sharing of the ride on or off: the toggle the session's live leaderboard and live jumps follow. */
    fun toggleLiveMode() {
        // The cast needs the holder's loadingFlow to be a MutableStateFlow, or it throws
        // ClassCastException.
        val flow = attachedDeviceState.loadingFlow as MutableStateFlow<Boolean>
        flow.value = !flow.value
    }

    /** Starts the ride once the checks passed; true when it started. */
    suspend fun startSession(): Boolean = try {
        startRide()
    } catch (e: IllegalStateException) {
        // An exception without a message falls back to its toString.
        showError(e.message ?: e.toString())
        loadCoupons(false)
        false
    }

    // What the screen's binding shows of the session: the type's icon and title, the toggles and the sensor's connection
    @JvmField
    val sessionIconLive: LiveData<Int?> = sessionFlow.map { it.mode?.icon }.asLiveData()
    /**
     * Starts as null, and nothing in this class ever updates it.
     */
    @JvmField
    val sessionIconTintLive: LiveData<Int?> = MutableLiveData(null)
    @JvmField
    val typeTitleLive: LiveData<TextResource?> = sessionFlow.map { it.mode?.label }.asLiveData()
    @JvmField
    val typeDescriptionLive: LiveData<TextResource?> = sessionFlow.map { session -> session.description?.let { TextResource(it) } }.asLiveData()
    @JvmField
    val connectionTextLive: LiveData<TextResource?> = sessionFlow.map { it.connectionText }.asLiveData()
    /**
     * Compares the session flow's value with the two state objects, so it is true while
     * disconnected or connecting and false for anything else.
     */
    @JvmField
    val connectingLive: LiveData<Boolean> = sessionFlow.map { it == DisconnectedState || it == ConnectingState }.asLiveData()
    /**
     * True only for DisconnectedState, and unlike connectingLive it is false while connecting.
     */
    @JvmField
    val connectWooLive: LiveData<Boolean> = sessionFlow.map { it == DisconnectedState }.asLiveData()
    /**
     * Emits true for every session value, so the toggles show as soon as the flow emits.
     */
    @JvmField
    val togglesLive: LiveData<Boolean> = sessionFlow.map { true }.asLiveData()
    @JvmField
    val phoneToggleLive: LiveData<Boolean> = sessionTypeFlow.asLiveData()
    @JvmField
    val wooToggleLive: LiveData<Boolean> = sessionModeFlow.asLiveData()
    @JvmField
    val liveToggleLive: LiveData<Boolean> = sessionFlow.map { it.canStart }.asLiveData()

    /**
     * Keeps its two constructor values as public fields, and sessionRequirements fills them with a
     * connectivity checker and a connection built from the attached device.
     */
    class SessionRequirements(@JvmField val F: Any, @JvmField val G: Any)

    /**
     * selectedSessionType hands back the session flow it was given, unchanged.
     */
    class SessionTypeUseCase(private val session: StateFlow<SessionState>, val isProSession: StateFlow<Boolean>) {
        fun selectedSessionType(): StateFlow<SessionState> = session
    }
}
