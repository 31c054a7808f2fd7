/*
 * Takes incoming packets from a flow and appends each body to the owner's session buffer, tracking
 * which block the transfer has reached. A packet that repeats or follows the current block updates
 * the progress percentage. Any other packet makes it send PacketAck(false), restart the download
 * and set the shared status to ERROR.
 */
package app.bluetooth.link

import app.bluetooth.GattSession
import app.bluetooth.command.PacketAck
import app.bluetooth.protocol.Packet
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class PacketEmitter(
    private val owner: SensorDownloadManager,
    private val device: GattSession,
    private val statusFlow: Ref.ObjectRef<SyncState>,
    private val timer: Ref.LongRef
) : FlowCollector<Packet> {
    override suspend fun emit(value: Packet) {
        handlePacket(value)
    }

    suspend fun handlePacket(packet: Packet) {
        // Packets that arrive while progress is null are dropped before the timer is updated.
        if (owner.progress.value == null) return
        // The timer is stamped before the sequence check, so a rejected packet also refreshes it.
        timer.element = System.currentTimeMillis()
        val appended = synchronized(owner.bleSession) {
            // A packet is accepted when it repeats the current block or follows it directly
            val expected = owner.bleSession.blockCount
            val isValid = expected == packet.sequence || expected + 1 == packet.sequence
            // Both a following packet and a jump clear the buffer and adopt the new sequence. For
            // example, with blockCount 5, sequence 6 is accepted and clears the buffer, while
            // sequence 9 clears it and is then rejected.
            if (expected != packet.sequence) {
                owner.bleSession.clearBuffer()
                owner.bleSession.blockCount = packet.sequence
            }
            owner.bleSession.buffer.write(packet.body.bytes)
            isValid
        }
        if (appended) {
            // The percentage assumes 8192 blocks, so block 2048 gives 25.0 and blocks past 8192 go
            // over 100.
            val progressPercent = (owner.bleSession.blockCount * 100.0f) / 8192
            owner.progress.value = progressPercent
            owner.refreshStatus()
        } else {
            device.enqueuePacket(PacketAck(false))
            owner.resetAndDownload()
            statusFlow.element = SyncState.ERROR
        }
    }
}
