package app.download

import jump.RawJump

/** The jumps of a download, in the order they arrived. */
class JumpBatch {
    @JvmField
    val jumps: MutableList<RawJump> = ArrayList()
}
