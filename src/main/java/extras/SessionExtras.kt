package extras

import android.os.Bundle
import app.args.SelectUserArgs
import app.selectuser.UserListType

/** The extras of the user list screen, under the name the session detail reads them by: [SelectUserArgs] makes them. */
object SessionExtras {
    @JvmStatic
    fun create(type: UserListType, sessionId: String?): Bundle = SelectUserArgs.create(type, sessionId)
}
