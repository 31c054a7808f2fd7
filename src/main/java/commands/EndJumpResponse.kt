package commands

/** The end of a download: the number of jumps the sensor sent. */
class EndJumpResponse(@JvmField val jumpCount: Int)
