@file:JvmName("RideSessionStates")

package ride.session

import com.zalbevio.woo.data.repository.billing.BillingRepository
import com.zalbevio.woo.data.repository.billing.isPremium
import flow.ReportingStateFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * The session the configure screen's choices give: the purchase (Plus), the phone toggle, the sensor toggle, the
 * sensor's connection, firmware and mode, and the analytics toggle, through [SessionResultComputation] into the
 * holder's state.
 */
suspend fun collectSession(holder: RideSessionHolder) {
    val device = holder.attachedDevice as ReportingStateFlows
    val flows: List<Flow<Any?>> = listOf(
        (holder.billingRepository as BillingRepository).isPremium,
        holder.plusEnabledFlow as Flow<*>,
        holder.readyFlow as Flow<*>,
        device.connectionState,
        device.deviceInfo,
        device.deviceModel,
        holder.loadingFlow,
    )
    combine(flows) { values ->
        SessionResultComputation(holder, null)
            .invoke(values[0], values[1], values[2], values[3], values[4], values[5], values[6], null)
    }.collect()
}
