package app.protocol

import jump.RawJump

/** A jump of a session download. */
class DownloadJumpMessage(@JvmField val jump: RawJump)

/** A jump the sensor measured while riding. */
class JumpMessage(@JvmField val jump: RawJump)
