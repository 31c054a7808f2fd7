package app.bluetooth.protocol

/** A block of the sensor's memory dump: its sequence number and its bytes. */
class Packet(@JvmField val sequence: Int, bytes: ByteArray) {
    @JvmField
    val body = Body(bytes)

    class Body(@JvmField val bytes: ByteArray)
}
