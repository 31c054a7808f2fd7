package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel
import kotlin.jvm.internal.Ref

/**
 * Collects the view model's attached device flow with a collector bound to [isActiveFlag].
 */
internal suspend fun WooFlowCollector(
    viewModel: WooViewModel,
    isActiveFlag: Ref.BooleanRef
) {
    viewModel.attachedDevice.deviceInfo.collect(StateCollector(isActiveFlag, 9))
}
