package history

/** The container's history page: the list of the user's sessions. */
typealias HistoryFragment = profile.ui.ProfileSessionsFragment
