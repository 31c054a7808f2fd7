package app.connect

import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel

internal suspend fun observeWooStateJob(model: ConnectWooViewModel) = model.connection.state.collect() {
    // Refresh the UI on every new connection state
    model.refresh()
}
