package selectspot.ui

import android.app.Activity
import android.content.Intent
import app.model2.Spot

/**
 * The spot picker's tap on a row (the merged ClickListener's kind 21; that class also merges library internals and
 * stays out of the build): the picker, the adapter's listener, hands the spot back under "result_spot" with result
 * code 1004 and finishes.
 */
class SpotChosenAction(
    private val adapter: SpotAdapter,
    private val spot: Spot,
) : () -> Unit {
    override fun invoke() {
        val activity = adapter.listener as Activity
        activity.setResult(1004, Intent().putExtra("result_spot", spot))
        activity.finish()
    }
}
