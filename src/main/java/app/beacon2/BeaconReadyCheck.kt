package app.beacon2

import app.model.SmallBoard
import app.model.Spot
import com.zalbevio.woo.data.model.BoardType

/**
 * Whether the session hub has its spot, kite and board type (the merged WooSensorContinuation's kind 0; that class's
 * kind 2 names the My WOO view model, so the hub's view model checks through this class of its own).
 */
class BeaconReadyCheck : suspend (Spot?, SmallBoard?, BoardType?) -> Boolean {
    override suspend fun invoke(spot: Spot?, kite: SmallBoard?, boardType: BoardType?): Boolean =
        spot != null && kite != null && boardType != null
}
