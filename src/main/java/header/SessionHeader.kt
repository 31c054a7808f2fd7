/*
 * Fills a session card's heading views from one session; a null session clears both texts and
 * hides the board icon and label.
 */
package header

import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.TextView
import app.model2.Session
import extensions.setVisible

/** The heading lines of a session's card: where, when, and on which board. */
object SessionHeader {
    @JvmStatic
    fun bind(session: Session?, place: TextView, date: TextView, boardIcon: ImageView, boardText: TextView) {
        place.text = session?.spotLabel
        // sessionTime is multiplied by 1000 as seconds to milliseconds, so 1700000000 becomes
        // 1700000000000; a missing time leaves the text null.
        date.text = session?.sessionTime?.let { DateFormat.getMediumDateFormat(date.context).format(it * 1000) }
        val board = session?.boardType
        if (board != null) {
            boardIcon.setImageResource(board.icon)
            boardText.setText(board.label)
        }
        boardIcon.setVisible(board != null)
        boardText.setVisible(board != null)
    }
}
