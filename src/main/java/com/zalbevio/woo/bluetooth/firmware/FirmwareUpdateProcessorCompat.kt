/*
 * Runs a device firmware update. start either goes straight to the subclass's executeUpdate or,
 * when the connected firmware lacks the faster process, first sends a flash-clear request and
 * waits for erasing to finish. Progress flows through a LiveData of FirmwareUpdateStatus:
 * subclasses post to it with updateCurrentStatus, and readers use currentStatus. A companion
 * factory picks the concrete processor by hardware version.
 */
package com.zalbevio.woo.bluetooth.firmware

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import app.model2.StringMessage
import com.zalbevio.woo.R
import com.zalbevio.woo.bluetooth.BluetoothManager
import com.zalbevio.woo.bluetooth.ConnectedDevice
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion
import com.zalbevio.woo.bluetooth.java.packet.LogStatusRequest
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdClearFlashRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.zalbevio.woo.bluetooth.deviceLogStatus
import com.zalbevio.woo.bluetooth.hardwareVersionSync

abstract class FirmwareUpdateProcessorCompat(
        val bluetoothManager: BluetoothManager,
        val device: ConnectedDevice,
        val firmwareUri: Uri
) {
    /**
     * Both numbers are shown one higher: step 0 with total 2 is formatted with 1 and 3.
     */
    fun getStepDescription(step: Int, total: Int) = StringMessage(R.string.woo_device_firmware_step_description, listOf(step + 1, total + 1))

    private val mutableUpdateStatus = MutableLiveData<FirmwareUpdateStatus>()
    val updateStatus: LiveData<FirmwareUpdateStatus> get() = mutableUpdateStatus

    abstract fun getClearingDescription(): StringMessage

    /**
     * Lazy so the abstract getClearingDescription is called on first use, not while the base class
     * is being constructed, before subclass fields are set.
     */
    private val defaultStatus by lazy {
        FirmwareUpdateStatus(
                progress = 0,
                status = FirmwareProgressStatus.CLEARING_DEVICE,
                title = StringMessage(R.string.woo_device_firmware_clearing_memory),
                description = getClearingDescription()
        )
    }

    /**
     * Falls back to the clearing status when nothing has been set yet; because updateCurrentStatus
     * posts asynchronously, value can lag the latest posted status.
     */
    val currentStatus: FirmwareUpdateStatus
        get() = mutableUpdateStatus.value ?: defaultStatus

    abstract suspend fun executeUpdate()

    suspend fun start() {
        Timber.d("Starting Firmware Update")
        if(supportsFasterUpdateProcess()) {
            Timber.d("Fast update supported, not clearing memory")
            // Faster update process, don't clear memory before executing update!
        } else {
            Timber.d("Fast update unsupported, clearing memory first")
            // setValue is synchronous and LiveData allows it only on the main thread, so this path
            // of start must run there.
            mutableUpdateStatus.value = defaultStatus
            // Slow update process, first clear the current firmware from memory...
            device.send(PdiCmdClearFlashRequest())
            waitForErasing()
        }
        Timber.d("Executing update")
        executeUpdate()
    }

    /**
     * A null firmware version counts as unsupported, so memory is cleared first.
     */
    fun supportsFasterUpdateProcess() = device.currentFirmwareVersion?.isSupportingFasterUpdateProcess == true

    fun updateCurrentStatus(status: FirmwareUpdateStatus) {
        mutableUpdateStatus.postValue(status)
    }

    suspend fun waitForErasing() {
        withContext(Dispatchers.IO){
            Timber.d("Waiting for erase to complete")

            delay(1000)

            // The child collects status replies: each reply that still reports erasing adds one to
            // progress and requests another status a second later, forming a poll loop. The first
            // reply that does not report erasing posts 99 then 100 and cancels this child, which
            // ends collection and lets withContext return.
            async {
                device.deviceLogStatus.collect { status ->
                    val progress = (mutableUpdateStatus.value?.progress ?: 0) + 1
                    if(!status.isErasingJumps) {
                        Timber.d("Flash cleared succesfully!")
                        delay(500)
                        updateCurrentStatus(currentStatus.copy(progress = 99))
                        delay(500)
                        updateCurrentStatus(currentStatus.copy(progress = 100))
                        cancel("Flash cleared!")
                    } else {
                        updateCurrentStatus(currentStatus.copy(progress = progress))
                        Timber.d("Not cleared yet, checking again ($progress%)")
                        delay(1000)
                        device.send(LogStatusRequest())
                    }
                }
            }

            // Sends the first status request; every later request comes from the collector.
            device.send(LogStatusRequest())
        }
    }

    companion object {
        fun getFirmwareUpdateProcessor(
                context: Context,
                bluetoothManager: BluetoothManager,
                device: ConnectedDevice,
                firmwareUri: Uri): FirmwareUpdateProcessorCompat? {
            // Only hardware 3.0 and 3.1 get a processor; any other version yields null, which the
            // caller must handle.
            return when (device.hardwareVersionSync) {
                HardwareVersion.WOO_3_0,
                HardwareVersion.WOO_3_1 -> {
                    FirmwareUpdateProcessor3_0(
                            context = context,
                            bluetoothManager = bluetoothManager,
                            device = device,
                            firmwareUri = firmwareUri)
                }
                else -> null
            }
        }
    }
}
