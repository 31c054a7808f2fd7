/*
 * Routes every value from upstream through one transform, chosen by the integer mode fixed at
 * construction, and passes the result to downstream. The transforms unwrap DataStore state, pick
 * records of a single type out of envelopes, filter events, run list conversions on the IO
 * dispatcher, and derive booleans, resource ids or fields from Bluetooth and ride-session state.
 * The file-level suppression lets the code refer to DataStore's internal State classes. In modes
 * that use a hard cast, a value of the wrong kind throws ClassCastException instead of being
 * skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core2

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState
import app.bluetooth.ConnectionState
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.bluetooth.GattSession
import app.competition.SplitDrafts
import app.repository.SessionMapper
import com.android.billingclient.api.Purchase
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import envelopes.Envelope
import events.ActiveEvent
import events.IdleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import records.ErrorRecord
import records.LocationRecord
import records.ParsedRecord
import records.RawRecord
import records.SignalRecord
import records.StatusRecord
import records.SummaryRecord
import records.TimedRecord
import ride.session.DefaultSessionState
import ride.session.RideSessionState

// Maps or filters each upstream value according to mode and forwards the result downstream.
class FlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Returns only after downstream.emit returns, so a slow consumer also slows the upstream
     * producer.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Data yields its payload, while Final and ReadException rethrow their stored
                // exceptions into the collecting flow; UnInitialized is treated as a state that
                // should never reach this point.
                val data = when (val state = value as androidx.datastore.core.State<*>) {
                    is Final -> throw state.finalException
                    is Data -> state.value
                    is ReadException -> throw state.readException
                    is UnInitialized -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                downstream.emit(data)
            }
            1 -> {
                // The envelope cast is hard and the record cast is soft. A value that is not an
                // Envelope throws, and an envelope holding another record type is dropped with
                // nothing emitted. Modes 2, 3 and 6 to 10 follow the same pattern.
                val record = (value as Envelope).record as? ErrorRecord
                if (record != null) downstream.emit(record)
            }
            2 -> {
                val record = (value as Envelope).record as? LocationRecord
                if (record != null) downstream.emit(record)
            }
            3 -> {
                val record = (value as Envelope).record as? SummaryRecord
                if (record != null) downstream.emit(record)
            }
            // Filter only: the value passes through unchanged when it is an ActiveEvent and is
            // otherwise dropped, with no cast that could throw.
            4 -> if (value is ActiveEvent) downstream.emit(value)
            5 -> if (value is IdleEvent) downstream.emit(value)
            6 -> {
                val record = (value as Envelope).record as? ParsedRecord
                if (record != null) downstream.emit(record)
            }
            7 -> {
                val record = (value as Envelope).record as? StatusRecord
                if (record != null) downstream.emit(record)
            }
            8 -> {
                val record = (value as Envelope).record as? SignalRecord
                if (record != null) downstream.emit(record)
            }
            9 -> {
                val record = (value as Envelope).record as? RawRecord
                if (record != null) downstream.emit(record)
            }
            10 -> {
                val record = (value as Envelope).record as? TimedRecord
                if (record != null) downstream.emit(record)
            }
            11 -> if (value is Envelope) downstream.emit(value)
            12 -> {
                val list = value as List<*>
                // The converter built from the list runs as a suspend block on Dispatchers.IO, and
                // this coroutine waits for its result before emitting; a null list already fails
                // at the cast above.
                val sessions = withContext(Dispatchers.IO) {
                    (SessionMapper(list, null) as suspend CoroutineScope.() -> Any?)(this)
                }
                downstream.emit(sessions)
            }
            13 -> {
                // Emits true only when some purchase lists the annual subscription product; a null
                // list or no match gives false, so downstream always receives a Boolean.
                @Suppress("UNCHECKED_CAST")
                val purchases = value as List<Purchase>?
                downstream.emit(purchases?.any { it.products.contains("woo_subscription_annual") } ?: false)
            }
            14 -> {
                // Only ConnectedState yields a device; every other state, including values of
                // unknown type, maps to null.
                val device = when (val state = value) {
                    is DiscoveringState -> null
                    is DisconnectedState -> null
                    is ConnectingState -> null
                    is ConnectedState -> state.device
                    else -> null
                }
                downstream.emit(device)
            }
            // A null session, a null device and a null name all become null.
            15 -> downstream.emit((value as GattSession?)?.device?.name)
            // A null string stays null and is not parsed.
            16 -> downstream.emit((value as String?)?.let { BoardType.fromSerializedName(it) })
            // Null counts as false: null gives false, and true gives true.
            17 -> downstream.emit(value as Boolean? == true)
            18 -> downstream.emit(value as Boolean? == true)
            19 -> {
                val list = value as List<*>
                val splits = withContext(Dispatchers.IO) {
                    (SplitDrafts(list, null) as suspend CoroutineScope.() -> Any?)(this)
                }
                downstream.emit(splits)
            }
            // Emits a drawable resource id boxed as an Integer: any RideSessionState selects the
            // connect icon, and any other value selects the alert icon.
            20 -> downstream.emit(
                Integer(if (value is RideSessionState) {
                    R.drawable.ic_woo_connect
                } else {
                    R.drawable.ic_alert
                })
            )
            // A value that is not a session emits null instead of a feature flag; modes 25, 26 and
            // 28 and the else branch follow the same rule.
            21 -> downstream.emit((value as? RideSessionState)?.featureSafety)
            22 -> downstream.emit(
                Integer(if (value is RideSessionState) {
                    R.color.icon_colored
                } else {
                    R.color.icon_grey
                })
            )
            // Compares against the shared loading marker, so modes 23 and 24 emit exactly one
            // Boolean for each value.
            23 -> downstream.emit(value == DefaultSessionState.loading)
            24 -> downstream.emit(value == DefaultSessionState.empty)
            25 -> downstream.emit((value as? RideSessionState)?.type)
            26 -> downstream.emit((value as? RideSessionState)?.watchVisible)
            27 -> downstream.emit(value is RideSessionState)
            28 -> downstream.emit((value as? RideSessionState)?.featureLiveLeaderboard)
            else -> downstream.emit((value as? RideSessionState)?.featureLiveJumps)
        }
    }
}
