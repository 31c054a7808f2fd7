package app.bluetooth.link

import app.common.CommonExt
import com.bumptech.glide.d_2

class ConnectAndCollectLambda(private val owner: WooCheckManager) {

    suspend operator fun invoke() {
        CommonExt.collectAll(
            d_2.s(
                owner.device.errorFlow,
                owner.device.loadingFlow,
                owner.device.filterFlow,
                owner.device.selectionFlow,
                owner.device.settingsFlow,
                owner.device.sessionFlow,
                owner.device.pageFlow
            ) { observeStatus(owner) }
        )

    }

}
