/*
 * Wraps one BLE device's GATT connection: it connects, then exposes the device's decoded reply
 * packets as typed flows and sends encoded request packets. Incoming packets reach
 * rxPacketManager, whose packetReceivedSubject feeds every getter's flow and a background
 * collector that stamps lastPacketTime. Some getters also cache what they see (firmware and
 * bootloader version, firmware mode), and the hardware and sport lookups derive their answers from
 * that cache. So getFirmwareVersion must have been collected before getHardwareVersionSync can
 * return anything but UNKNOWN, and before getFirmwareSport can run without throwing.
 */
package com.zalbevio.woo.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.os.Build
import com.zalbevio.woo.bluetooth.WooGattCallback.ConnectListener
import com.zalbevio.woo.bluetooth.java.PacketDecoder
import com.zalbevio.woo.bluetooth.java.PacketEncoder
import com.zalbevio.woo.bluetooth.java.WooRxPacketManager
import com.zalbevio.woo.bluetooth.java.enums.FirmwareSport
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion
import com.zalbevio.woo.bluetooth.java.model.BootloaderVersion
import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import com.zalbevio.woo.bluetooth.java.model.DeviceStatus
import com.zalbevio.woo.bluetooth.java.model.FirmwareVersion
import com.zalbevio.woo.bluetooth.java.packet.Packet
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetJumpResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetLastErrorResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetModeButtonResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetModeResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdGetSessionResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdQhDataResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdSetModeResponse
import com.zalbevio.woo.bluetooth.java.packet.PdiCmdSetRtcRequest
import com.zalbevio.woo.bluetooth.java.packet.PdiScmdEndJumpResponse
import com.zalbevio.woo.bluetooth.java.packet.ScmdBootloaderResponse
import com.zalbevio.woo.bluetooth.java.packet.ScmdFirmwareResponse
import com.zalbevio.woo.bluetooth.java.packet.ScmdLogStatusResponse
import com.zalbevio.woo.bluetooth.java.packet.StatusRequest
import com.zalbevio.woo.util.ConnectWooDeviceException
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class ConnectedDevice(val device: BleDevice) {

    /**
     * Source of every received packet: all flows below and the lastPacketTime collector read its
     * packetReceivedSubject.
     */
    val rxPacketManager = WooRxPacketManager(PacketDecoder())

    private val packetEncoder = PacketEncoder()
    /**
     * Set from outside; while it is null, send encodes the packet but queues nothing.
     */
    var txDataManager: BleTxDataManager? = null
    /**
     * Stays null until the first packet arrives after a successful connect.
     */
    var lastPacketTime: Long? = null
        private set

    var currentFirmwareVersion: FirmwareVersion? = null
        private set
    var currentBootloaderVersion: BootloaderVersion? = null
        private set

    /**
     * Both are replaced on each executeConnect; gattCallback supplies the characteristic count
     * used by getHardwareVersionSync.
     */
    private var gatt: BluetoothGatt? = null
    private var gattCallback: WooGattCallback? = null

    /**
     * Exists only between a successful gatt.connect() and disconnect, which cancels it and every
     * job launched in it.
     */
    private var connectionScope: CoroutineScope? = null

    /**
     * Success is reported later by WooGattCallback through the same listener; only the immediate
     * connect() failure is reported here.
     */
    private fun executeConnect(listener: ConnectListener) {
        val callback = WooGattCallback(this@ConnectedDevice, listener)
        gattCallback = callback
        // From API 23 the LE transport is forced; older APIs use the overload without a transport
        // argument.
        gatt = if (android.os.Build.VERSION.SDK_INT >= 23) {
            device.bluetoothDevice.connectGatt(null, false, callback, BluetoothDevice.TRANSPORT_LE)
        } else {
            device.bluetoothDevice.connectGatt(null, false, callback)
        }
        // Clears the cached GATT services on the new handle before connect() is called.
        refreshDeviceCache()
        gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        // When connect() returns false, no scope is created, so lastPacketTime is never updated
        // for this attempt.
        if (gatt?.connect() == true) {
            connectionScope = CoroutineScope(Dispatchers.Default)
            connectionScope?.launch {
                rxPacketManager.packetReceivedSubject
                    .asFlow()
                    .collect {
                        lastPacketTime = System.currentTimeMillis()
                    }
            }
        } else {
            listener.onConnectError("Connection error 1: Initial connect failed")
        }
    }

    fun connect(
        listener: ConnectListener
    ) {
        executeConnect(listener)
    }

    /**
     * Suspends until the listener fires: success resumes with true, and an error is thrown as
     * ConnectWooDeviceException carrying the error text.
     */
    suspend fun connect(): Boolean {
        return suspendCoroutine {
            executeConnect(object : ConnectListener {
                override fun onConnectError(error: String) {
                    it.resumeWithException(ConnectWooDeviceException(error))
                }

                override fun onConnectSuccess() {
                    it.resume(true)
                }
            })
        }
    }

    fun disconnect() {
        // Cancelling first stops the lastPacketTime collector and any getDeviceStatus2 collectors
        // before the transmitter and GATT are shut down.
        connectionScope?.cancel("Device disconnected")
        connectionScope = null
        txDataManager?.stop()
        // disconnect() comes before close(), which releases the GATT client.
        gatt?.disconnect()
        gatt?.close()
    }

    fun send(packet: Packet) {
        val buffer = packetEncoder.encode(packet)
        txDataManager?.addPacket(buffer)
    }

    private fun getCharacteristicsCount(): Int? {
        return gattCallback?.characteristicsCount
    }

    /**
     * Each call builds a new Flow over packetReceivedSubject that drops packets failing filter and
     * maps the rest with transform; nothing is subscribed until the flow is collected.
     */
    private fun <T> getFilteredPackets(
        filter: (Packet) -> Boolean,
        transform: (Packet) -> T
    ): Flow<T> {
        return ConnectedDeviceGetFilteredPacketsInlinedMapClosure(
            ConnectedDeviceGetFilteredPacketsInlinedFilterClosure(
                rxPacketManager.packetReceivedSubject.asFlow(),
                filter
            ),
            transform
        )
    }

    fun getBootLoaderVersion(): Flow<BootloaderVersion> {
        return getFilteredPackets({ it is ScmdBootloaderResponse }) {
            require(it is ScmdBootloaderResponse)
            val scmdBootloaderResponse = it

            // Each matching packet overwrites the cached bootloader version as a side effect of
            // collection.
            currentBootloaderVersion = BootloaderVersion(
                scmdBootloaderResponse.bootLoaderVersion,
                scmdBootloaderResponse.settingsVersion,
                scmdBootloaderResponse.appVersion
            )

            // Needed to return a non-null value from a mutable property that cannot be smart-cast;
            // it returns the object just assigned.
            requireNotNull(currentBootloaderVersion)
        }
    }

    fun getFirmwareVersion(): Flow<FirmwareVersion> {
        return getFilteredPackets(ConnectedDeviceGetFirmwareVersionClosure) {
            require(it is ScmdFirmwareResponse)
            val scmdFirmwareResponse = it

            // Only here is currentFirmwareVersion set, so collecting this flow is what makes the
            // hardware and sport lookups possible.
            currentFirmwareVersion = FirmwareVersion(
                scmdFirmwareResponse.version,
                scmdFirmwareResponse.revision,
                scmdFirmwareResponse.subversion,
                scmdFirmwareResponse.month,
                scmdFirmwareResponse.day,
                scmdFirmwareResponse.year,
                scmdFirmwareResponse.supportSwitch
            )
            requireNotNull(currentFirmwareVersion)
        }
    }

    fun getDeviceLogStatus(): Flow<DeviceLogStatus> {
        return getFilteredPackets({ it is ScmdLogStatusResponse }, ConnectedDeviceGetDeviceLogStatusClosure2)
    }

    fun getDeviceStatus(): Flow<DeviceStatus> {
        return getFilteredPackets(ConnectedDeviceGetDeviceStatusClosure, ConnectedDeviceGetDeviceStatusClosure2)
    }

    /**
     * Does nothing, and sends no request, when not connected; otherwise the status collector keeps
     * calling listener until disconnect cancels the scope.
     */
    suspend fun getDeviceStatus2(listener: (DeviceStatus) -> Unit) {
        connectionScope?.launch {
            launch { getDeviceStatus().collect { listener(it) } }
            send(StatusRequest())
        }
    }

    fun getLastErrorResponse(): Flow<PdiCmdGetLastErrorResponse> {
        return getFilteredPackets(ConnectedDeviceGetLastErrorResponseClosure, ConnectedDeviceGetLastErrorResponseClosure2)
    }


    /**
     * Caches each reported mode in currentFirmwareMode as the flow is collected.
     */
    fun getFirmwareMode(): Flow<Int> {
        return getFilteredPackets(ConnectedDeviceGetFirmwareModeClosure) {
            require(it is PdiCmdGetModeResponse)
            currentFirmwareMode = it.firmwareMode
            it.firmwareMode
        }
    }

    /**
     * On WOO_1_0 hardware the getter returns 0 whatever was stored; elsewhere it returns the last
     * mode seen by getFirmwareMode.
     */
    var currentFirmwareMode: Int? = null
        get() {
            return if (getHardwareVersionSync() === HardwareVersion.WOO_1_0) {
                0
            } else {
                field
            }
        }
        private set

    fun getSetModeResponse(): Flow<PdiCmdSetModeResponse> {
        return getFilteredPackets(ConnectedDeviceGetSetModeResponseClosure, ConnectedDeviceGetSetModeResponseClosure2)
    }


    fun getDownloadSession(): Flow<PdiCmdGetSessionResponse> {
        return getFilteredPackets(ConnectedDeviceGetDownloadSessionClosure, ConnectedDeviceGetDownloadSessionClosure2)
    }

    fun getDownloadJump(): Flow<PdiCmdGetJumpResponse> {
        return getFilteredPackets(ConnectedDeviceGetDownloadJumpClosure, ConnectedDeviceGetDownloadJumpClosure2)
    }

    fun getDownloadQhData(): Flow<PdiCmdQhDataResponse> {
        return getFilteredPackets(ConnectedDeviceGetDownloadQhDataClosure, ConnectedDeviceGetDownloadQhDataClosure2)
    }

    fun getDownloadEndJump(): Flow<PdiScmdEndJumpResponse> {
        return getFilteredPackets(ConnectedDeviceGetDownloadEndJumpClosure, ConnectedDeviceGetDownloadEndJumpClosure2)
    }

    fun getFirmwareModeButton(): Flow<PdiCmdGetModeButtonResponse> {
        return getFilteredPackets(ConnectedDeviceGetFirmwareModeButtonClosure, ConnectedDeviceGetFirmwareModeButtonClosure2)
    }

    fun sendUpdateRtc() {
        // The request carries the current time in a GMT calendar, not local time.
        val pdiCmdSetRtcRequest = PdiCmdSetRtcRequest(
            GregorianCalendar.getInstance(
                TimeZone.getTimeZone("GMT")
            )
        )
        send(pdiCmdSetRtcRequest)
    }

    /**
     * Returns UNKNOWN until a firmware version is cached, then checks firmware numbers against the
     * GATT characteristic count.
     */
    fun getHardwareVersionSync(): HardwareVersion {
        val firmwareVersion = currentFirmwareVersion
        return if (firmwareVersion != null) {
            // This check comes before the characteristic count, so version 3 with subversion 73 is
            // WOO_1_0 whatever the count.
            if (firmwareVersion.version == 3 && firmwareVersion.subversion <= 73) {
                HardwareVersion.WOO_1_0
            } else if (getCharacteristicsCount() ?: 0 > 2) {
                HardwareVersion.WOO_2_0
            } else if (getCharacteristicsCount() == 2) {
                // Parsed as (version 30 and revision 1) or subversion at least 209; for example
                // version 31 with subversion 210 yields WOO_3_0, while version 31 with subversion
                // 100 yields WOO_3_1.
                if (firmwareVersion.version == 30 && firmwareVersion.revision == 1 || firmwareVersion.subversion >= 209) {
                    HardwareVersion.WOO_3_0
                } else if (firmwareVersion.version >= 31) {
                    HardwareVersion.WOO_3_1
                } else {
                    HardwareVersion.WOO_2_1
                }
            } else {
                HardwareVersion.UNKNOWN
            }
        } else {
            HardwareVersion.UNKNOWN
        }
    }

    /**
     * Throws IllegalArgumentException when no firmware version has been cached yet.
     */
    fun getFirmwareSport(firmwareMode: Int): FirmwareSport {
        val firmwareVersion = requireNotNull(currentFirmwareVersion)
        when (getHardwareVersionSync()) {
            // For these three hardware versions the sport comes from the firmware numbers; the
            // mode only decides between wake and kite on later builds.
            HardwareVersion.WOO_1_0, HardwareVersion.WOO_2_0, HardwareVersion.WOO_2_1 -> if (firmwareVersion.version == 3 && firmwareVersion.revision == 16) {
                if (firmwareVersion.subversion <= 75) {
                    return FirmwareSport.WOO_BIG_AIR_1_0
                } else if (firmwareVersion.subversion >= 115) {
                    if (firmwareMode == 2) {
                        return FirmwareSport.WAKE
                    } else return FirmwareSport.KITE
                } else {
                    Timber.e("Unknown hardware version! Resulting in unknown sport!")
                    return FirmwareSport.UNKNOWN
                }
            } else if (firmwareVersion.version == 0x17 && (firmwareVersion.revision == 0x10)) {
                return FirmwareSport.SNOW
            }
            else ->
                return when (firmwareMode) {
                    0, 1 -> FirmwareSport.KITE
                    2 -> FirmwareSport.WAKE
                    3 -> FirmwareSport.SNOW
                    else -> FirmwareSport.UNKNOWN
                }
        }
        // Reached when WOO_1_0, WOO_2_0 or WOO_2_1 firmware matches neither version-3 revision-16
        // nor version 0x17 revision 0x10.
        return FirmwareSport.UNKNOWN
    }

    /**
     * Returns false when there is no GATT handle, the method cannot be found, or calling it
     * throws.
     */
    fun refreshDeviceCache(): Boolean {
        return try {
            // Calls the hidden BluetoothGatt.refresh() via reflection
            val refresh = gatt?.javaClass?.getMethod("refresh")
            if (refresh != null) refresh.invoke(gatt) as Boolean else false
        } catch (ignored: Exception) {
            false
        }
    }
}
