package app.args

import android.os.Bundle
import androidx.core.os.bundleOf
import app.selectuser.UserListType

/** The extras of the select user screen: the kind of list, and the session whose likers it lists. */
object SelectUserArgs {
    fun create(type: UserListType, sessionId: String?): Bundle = bundleOf("select_type" to type, "session_id" to sessionId)
}
