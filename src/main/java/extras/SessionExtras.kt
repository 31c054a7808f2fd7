package extras

import android.os.Bundle
import androidx.core.os.bundleOf
import app.selectuser.UserListType

/** The extras of the user list screen: the kind of list and the session it belongs to. */
object SessionExtras {
    @JvmStatic
    fun create(type: UserListType, sessionId: String?): Bundle = bundleOf("select_type" to type, "session_id" to sessionId)
}
