/*
 * Delegates to persistPending, emitting Taken or Cancelled and clearing pending.
 */
package app.core

internal suspend fun PendingFileManager.takenDelete(taken: Boolean) {
        persistPending(taken)
    }
