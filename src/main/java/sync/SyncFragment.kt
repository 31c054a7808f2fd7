package sync

/** The container's sync page: the sensor's sessions waiting to be uploaded. */
typealias SyncFragment = app.quavolix.SaveSessionListFragment
