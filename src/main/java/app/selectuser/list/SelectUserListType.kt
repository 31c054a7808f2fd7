package app.selectuser.list

/** The user list's kinds, under the name the draft detail screen passes them by. */
typealias SelectUserListType = app.selectuser.SelectType
