package app.sync

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A thread-safe lock.
 * Lock can only be acquired for single access at a time.
 * Must be disposed once not needed anymore.
 */
class SuspendLock {

    @Volatile
    @JvmField
    var a: Any? = null

    fun dispose() {
        (stateUpdater.getAndSet(this, null) as Job?)?.cancel()
    }

    suspend fun withLock(condition: () -> Boolean) {
        if (!tryLock(condition)) {
            dispose()
        }
    }

    suspend fun tryLock(condition: () -> Boolean): Boolean {
        val completable = Job()
        while (true) {
            when {
                stateUpdater.compareAndSet(this, null, completable) -> break
                stateUpdater.get(this) != null -> return false
            }
        }
        val ready = condition()
        if (ready) {
            // The holder stays suspended until the lock is disposed
            completable.join()
            return true
        }
        stateUpdater.compareAndSet(this, completable, null)
        return false
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SuspendLock::class.java,
            Any::class.java,
            "a"
        )
    }
}
