package app.nav

import android.os.Bundle
import app.args.SelectUserArgs
import app.selectuser.UserListType

/** The extras of the select user screen, as the profile's session list builds them. */
fun userListArgs(type: UserListType, sessionId: String?): Bundle = SelectUserArgs.create(type, sessionId)
