package protocol

/**
 * System frames the sensor sends, told apart by their leading bytes. Only the frames whose layout the app reads
 * have a prefix; the others are never matched.
 */
enum class PrefixType(val prefix: ByteArray) {
    SysUnknownFrame(byteArrayOf()),
    SysAck(byteArrayOf()),
    SysNack(byteArrayOf()),
    SysFirmwareTime(byteArrayOf()),
    SysApiLevel(byteArrayOf()),
    /** `44 34 major minor patchL patchH`: the bootloader version. */
    SysBootloader(byteArrayOf(0x44, 0x34)),
    SysHash(byteArrayOf()),
    SysRssi(byteArrayOf()),
    /** `44 35 major minor patch`: the network core's version (WOO 4). */
    SysOcInfo(byteArrayOf(0x44, 0x35)),
    SysModelNumber(byteArrayOf()),
    SysInstrFrame(byteArrayOf()),
    SysOdometer(byteArrayOf()),
    SysReset(byteArrayOf()),
    /** `34 major minor patch month day year switch [model]`: the firmware version. */
    SysFirmwareVersion(byteArrayOf(0x34)),
    SysPing(byteArrayOf()),
    SysBoardRev(byteArrayOf()),
    SysError(byteArrayOf()),
    /** `30 model charger vbatL vbatH err[12]`: battery and error flags. */
    SysStatus(byteArrayOf(0x30)),
    /** `58 state x countL countH`: the log: 0 idle, 1 recording, 2 erasing flash; the jumps it holds. */
    SysConfig(byteArrayOf(0x58)),
    SysFrame(byteArrayOf()),
    SysPsuApiLevel(byteArrayOf()),
}

object PrefixTable {
    /** The frames with a known prefix, longest prefix first. */
    @JvmField
    val types: List<PrefixType> = PrefixType.entries.filter { it.prefix.isNotEmpty() }.sortedByDescending { it.prefix.size }
}
