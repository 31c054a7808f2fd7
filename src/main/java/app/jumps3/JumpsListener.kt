package app.jumps3

import app.model2.AirListItem

/** What the jump list hands a tap on a jump to. */
interface JumpsListener {
    fun onJumpClick(jump: AirListItem?)
}
