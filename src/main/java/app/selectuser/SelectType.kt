package app.selectuser

/** The kind of user list the select user screens show, under the name the list's own code gives it. */
typealias SelectType = UserListType
