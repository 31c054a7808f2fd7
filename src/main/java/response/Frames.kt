package response

/** A message the frame decoder hands on: a system frame with its data (prefix trimmed), or a wrapped packet. */
abstract class Frame10

/** The bytes of a frame, unsigned. */
internal fun List<Byte>.u(index: Int): Int = if (index < size) this[index].toInt() and 0xFF else 0

class ByteFrame(val bytes: Bytes) : Frame10()

class FirmwareTimeFrame(val data: List<Byte>) : Frame10()

class ApiLevelFrame(val data: List<Byte>) : Frame10()

class HashFrame(val data: List<Byte>) : Frame10()

class RssiFrame(val data: List<Byte>) : Frame10()

/** `major minor patch`: the network core's version. */
class OcInfoFrame(val data: List<Byte>) : Frame10() {
    val major get() = data.u(0)
    val minor get() = data.u(1)
    val patch get() = data.u(2)
}

class OdometerFrame(val data: List<Byte>) : Frame10()

class BoardRevFrame(val data: List<Byte>) : Frame10()

class PsuApiLevelFrame(val data: List<Byte>) : Frame10()

/** `major minor patchL patchH`. */
class BootloaderFrame(val data: List<Byte>) : Frame10() {
    val major get() = data.u(0)
    val minor get() = data.u(1)
    val patch get() = data.u(2) or (data.u(3) shl 8)
}

/** `major minor patch month day year switch [model]`. */
class FirmwareVersionFrame(val data: List<Byte>) : Frame10() {
    val major get() = data.u(0)
    val minor get() = data.u(1)
    val patch get() = data.u(2)
    val model: Int? get() = if (data.size > 7) data.u(7) else null
}

/** `model charger vbatL vbatH err[12]`; the battery voltage in 10 mV. */
class StatusFrame(val data: List<Byte>) : Frame10() {
    val model get() = data.u(0)
    val charging get() = data.u(1) != 0
    val voltage get() = data.u(2) or (data.u(3) shl 8)

    /** 3.70 V is 1 %, 4.10 V is 100 %. */
    val percentage: Float get() = ((voltage - 370) / 0.4f).coerceIn(1f, 100f)
}

/** `state x countL countH`: 0 idle, 1 recording, 2 erasing flash; the jumps the log holds. */
class ConfigFrame(val data: List<Byte>) : Frame10() {
    val state get() = data.u(0)
    val jumps get() = data.u(2) or (data.u(3) shl 8)
}
