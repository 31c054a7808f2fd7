/*
 * MappingCollector turns values of many types into what a single downstream collector receives,
 * with the conversion picked by the integer mode fixed at construction. Each emit casts the
 * incoming value to the type its mode expects and emits a derived value, so a value of another
 * type throws ClassCastException. Modes without a branch treat the value itself as a Flow and
 * re-emit all of its elements.
 */
package flow.transform

import com.zalbevio.woo.data.model.Gender
import app.auth.AuthorizationSettings
import app.model3.FilterSelection
import app.auth.Token
import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.bluetooth.ScanEvent
import app.model.Gps
import result.Timestamp as Point2
import app.competition.Drafts
import app.model2.Session
import app.preference.AuthorizationSettingsPreference
import app.preference.AuthorizationUserPreference
import app.preference.TokenPreference
import kotlinx.datetime.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import woo.model.Idle as Available
import woo.model.HardwareStatus

/**
 * Maps each value according to [mode] before passing it to [downstream];
 * any other mode treats the value as a flow and forwards all of it.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Suspends until the given flow completes, passing its elements to downstream in order.
     */
    suspend fun collect(value: Flow<Any?>) {
        downstream.emitAll(value)
    }

    /**
     * Branches that cast with a nullable type let null through, so those modes emit null or a
     * default for it instead of throwing.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Only a connected event yields a value, the device address. The three other scan
            // states emit null.
            0 -> downstream.emit(
                when (val event = value as ScanEvent) {
                    is ConnectingState2,
                    is DisconnectedState,
                    is DiscoveringState,
                    -> null
                    is ConnectedState -> event.device.info.address
                }
            )
            // True only for Available. Any other HardwareStatus emits false.
            1 -> downstream.emit(
                when (value as HardwareStatus) {
                    is Available -> true
                    else -> false
                }
            )
            2 -> downstream.emit((value as AuthorizationSettings?)?.safetyCode)
            // Emits null when the Gps is null, its point list is null or that list is empty.
            3 -> downstream.emit((value as Gps?)?.points?.firstOrNull())
            4 -> downstream.emit((value as Gps?)?.maxSpeed)
            5 -> downstream.emit((value as Gps?)?.totalDistance)
            6 -> downstream.emit(
                (value as Session?)?.let {
                    // A session with supported analytics but a null or empty airs list gives
                    // false. A null session reaches the elvis and also gives false.
                    it.isBigAirAnalyticsSupported && (it.airs?.isNotEmpty() == true)
                } ?: false
            )
            // Sums the sizes of the four destructured collections, for example 2, 0, 1 and 3 give
            // 6.
            7 -> downstream.emit((value as Drafts).let { (f, b, fs, fu) -> f.size + b.size + fs.size + fu.size })
            // A null settings object or a null demoAgent both emit false.
            8 -> downstream.emit((value as AuthorizationSettings?)?.demoAgent == true)
            9 -> downstream.emit(
                (value as AuthorizationSettingsPreference?)?.let {
                    AuthorizationSettings(
                        it.safetyCode,
                        it.sensorDumpMemory,
                        it.demoAgent,
                    )
                }
            )
            10 -> downstream.emit(
                (value as AuthorizationUserPreference?)?.let {
                    // A non-null gender string goes through Gender.parse. The birthday is
                    // converted with toLong and read as epoch milliseconds.
                    FilterSelection(
                        id = it.id,
                        email = it.email,
                        firstName = it.firstName,
                        lastName = it.lastName,
                        avatarUrl = it.avatarUrl,
                        coverUrl = it.coverUrl,
                        gender = it.gender?.let { s -> Gender.parse(s) },
                        country = it.nationality,
                        birthday = it.birthday?.let { t -> Point2(Instant.fromEpochMilliseconds(t.toLong())) },
                    )
                }
            )
            // Null becomes 0, and any other Int passes unchanged.
            11, 12 -> downstream.emit((value as Int?) ?: 0)
            13 -> downstream.emit(
                (value as TokenPreference?)?.let {
                    Token(
                        access = it.access,
                        refresh = it.refresh,
                        expires = Point2(Instant.fromEpochMilliseconds(it.expires)),
                    )
                }
            )
            // Null emits false.
            14 -> downstream.emit((value as Boolean?) == true)
            else -> @Suppress("UNCHECKED_CAST") collect(value as Flow<Any?>)
        }
    }
}
