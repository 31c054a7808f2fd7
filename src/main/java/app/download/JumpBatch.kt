package app.download

import buffer.PacketBuffer
import jump.RawJump

/** The download's collector of jumps. */
typealias JumpBatch = PacketBuffer

/** The jumps downloaded so far, in the order they arrived. */
@Suppress("UNCHECKED_CAST")
val PacketBuffer.jumps: MutableList<RawJump> get() = rawJumps as MutableList<RawJump>
