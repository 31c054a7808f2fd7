package app.bluetooth

import app.device.FlashBusy
import decoders.DefaultDecoder
import decoders.MessageDecoder
import kotlinx.coroutines.flow.FlowCollector
import legacy.packet.EventWrapper
import response.BootloaderFrame
import response.ConfigFrame
import response.FirmwareVersionFrame
import response.OcInfoFrame
import response.StatusFrame
import timber.log.Timber
import woo.model.DeviceInfo
import woo.model.DeviceModel
import woo.model.Empty
import woo.model.FirmwareInfo
import woo.model.Idle
import woo.model.LastError
import woo.model.NetCoreVersion
import woo.model.Recording
import woo.model.WooBattery

/**
 * Keeps a connection's state up to date from the sensor's decoded messages: versions, battery, log status, mode and
 * last error go to [GattSession]'s state flows; every message (jumps, QH data, memory blocks, …) goes on to
 * [GattSession.messages] for whoever collects its kind.
 */
class SessionMessageCollector(private val session: GattSession) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        session.lastMessageTime.value = System.currentTimeMillis()
        session.counter.value = session.counter.value + 1
        val message = if (value is EventWrapper) (value.packet as? MessageDecoder)?.let { decoded(it) } else value
        when (message) {
            null -> return
            is FirmwareVersionFrame -> session.deviceInfo.value = DeviceInfo(message.major, message.minor, message.patch, message.model, null)
            is BootloaderFrame -> session.firmware.value = FirmwareInfo(message.major, message.minor, message.patch)
            is OcInfoFrame -> session.netCore.value = NetCoreVersion(message.major, message.minor, message.patch)
            is StatusFrame -> session.readings.value = WooBattery(message.model, message.charging, message.percentage, 100)
            is ConfigFrame -> session.status.value = when (message.state) {
                1 -> Recording(message.jumps)
                2 -> FlashBusy
                else -> if (message.jumps > 0) Idle(message.jumps) else Empty.INSTANCE
            }
            is DeviceModel -> session.wooMode.value = message
            is LastError -> session.error.value = message
        }
        session.store.state.value = message
        session.messages.emit(message)
    }

    /** What a wrapped `44 xx` packet means: its decoder's message, or the last error kept by the default decoder. */
    private fun decoded(decoder: MessageDecoder): Any? {
        if (decoder is DefaultDecoder) {
            val p = decoder.data
            if (p.size >= 80 && p[0] == 0x44.toByte() && p[1] == 0x30.toByte()) {
                val line = (p[2].toInt() and 0xFF) or ((p[3].toInt() and 0xFF) shl 8)
                val file = String(p, 4, 64, Charsets.UTF_8).substringBefore('\u0000')
                val code = java.nio.ByteBuffer.wrap(p, 68, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).int
                val time = java.nio.ByteBuffer.wrap(p, 72, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).long
                return LastError(line, file, code, time.toInt())
            }
            Timber.d("Unhandled packet of ${p.size} bytes")
            return null
        }
        return decoder.message
    }
}
