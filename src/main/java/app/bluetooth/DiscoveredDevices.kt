package app.bluetooth

/** What a look at a running discovery finds: the devices seen so far, or nothing yet. */
sealed class DiscoveredDevices

class Found(val results: List<ScanDevice>) : DiscoveredDevices()

object Retry : DiscoveredDevices()
