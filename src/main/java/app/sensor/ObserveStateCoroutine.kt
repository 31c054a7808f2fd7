/*
 * Collects the attached device's state: a non-null state updates every session and republishes the
 * session list, then hasWooUp is set true; a null state sets it false.
 */
package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel

suspend fun observeState(model: WooViewModel) {
    model.attachedDevice.state.collect { state ->
        WooViewModel.TMP_ST.logger.debug("fun setupEventListeners: update wooSensor")

        var gotUp = false
        if (state != null) {
            for (session in model.sessions_.values) {
                session.updateFromState(state)
            }
            model.sessions.postValue(model.sessions_.values.toList())
            gotUp = true
        }

        model.hasWooUp.set(gotUp)
    }
}
