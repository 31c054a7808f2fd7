/*
 * Lists nearby sensors and pairs the one the user taps. The view model's state flow feeds the
 * adapter through LiveData tied to this activity's lifecycle. Each resume refreshes the view model
 * and asks for the scan permissions, and each pause stops discovery. Picking a device stops
 * discovery, stores its name both in memory and in preferences, connects to it and closes the
 * screen.
 */
package com.zalbevio.woo.feature.mywoo.connect

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.woo.base.WooBaseActivity
import permissions.PermissionRequest
import com.zalbevio.woo.R
import app.connect.DeviceListener
import app.binding.TitledListBinding as ActivityWooConnectBinding
import achievement.ui.MultiTypeAdapter
import app.bluetooth.ScanDevice
import app.bluetooth.link.stop
import app.model2.LimitMode

class ConnectWooActivity : WooBaseActivity<ActivityWooConnectBinding, ConnectWooViewModel>(13), DeviceListener {

    companion object {
        const val defaultIndex: Int = 0
    }

    override val layoutResId = R.layout.activity_woo_connect
    override val viewModelType = ConnectWooViewModel::class

    /**
     * Created once per activity; onInitView attaches it to the list and observeData replaces its
     * items on each state emission.
     */
    val adapter = MultiTypeAdapter(this)

    override fun onInitView(savedInstanceState: Bundle?) {
        with(requireBinding()) {
            toolbar?.setTitle(R.string.connect_sensor_title)
            toolbar?.setOnBackPressed { onBackPressed() }
            itemList.adapter = adapter
        }
    }

    override fun observeData() {
        with(requireViewModel()) {
            // The observer is delivered updates only while the activity is at least started and is
            // removed when it is destroyed.
            state.asLiveData().observe(this@ConnectWooActivity) { items ->
                adapter.setItems(items)
            }
        }
    }

    override fun onPause() {
        // Discovery is stopped before the base pause runs, so it is stopped whenever the screen
        // leaves the foreground; onResume starts the cycle again.
        requireViewModel().connection.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view model's scope, so the work continues past this activity's pause and
        // ends only when the view model is cleared.
        requireViewModel().refresh()

        // Location and Bluetooth permissions for device scanning
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
        ) else listOf(android.Manifest.permission.ACCESS_FINE_LOCATION)

        // The request is made on every resume, after refresh has already been launched, and
        // refresh does not wait for its outcome.
        PermissionRequest(this)
                .permissions(permissions)
                .request {

                }
    }

    fun requireViewModel(): ConnectWooViewModel = viewModel

    /** Pairs the sensor picked: it is kept as the user's sensor and connected. */
    override fun onDeviceSelected(device: ScanDevice) {
        // A device without a name is ignored: discovery keeps running and the screen stays open.
        val name = device.name ?: return
        with(requireViewModel()) {
            // Discovery is stopped first, then the name is set in memory, persisted under
            // "selected_device", and only then connected.
            connection.stop()
            preferenceRepository.selectedDevice.value = name
            preferenceRepository.save("selected_device", name, false)
            connection.wooDeviceManager.connect(name, LimitMode.Default)
        }
        // Finishing triggers onPause, which calls stop on the connection a second time.
        finish()
    }
}
