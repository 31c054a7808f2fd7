package packets

/** A block of QH data (64 bytes) of jump [jumpId]. */
class JumpHeaderPacket(@JvmField val jumpId: Number?, @JvmField val data: ByteArray?)

/** Raw segment data of jump [jumpId]. */
class JumpSegmentPacket(private val jump: Int, @JvmField val data: ByteArray?) {
    fun jumpId(): Int = jump
}

/** Raw trace data of jump [jumpId]. */
class JumpTracePacket(private val jump: Int, @JvmField val data: ByteArray?) {
    fun jumpId(): Int = jump
}

/** The sensor reported its status (battery). */
class StatusPacket

/** The sensor reported its versions or log. */
class InfoPacket
