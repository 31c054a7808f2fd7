/*
 * Runs each migration task in list order, skipping any that the source repository records as
 * already executed. A task is marked executed in the target repository only when run returns true.
 * A failed task is logged and left unmarked, so it runs again on the next check, and the later
 * tasks still run.
 */
package app.migration

import app.core.DeviceSignalRepository
import timber.log.Timber

class MigrationChecker(
    private val source: DeviceSignalRepository,
    private val target: DeviceSignalRepository,
    private val migrations: List<MigrationTask>,
) {

    suspend fun checkMigrations() {
        Timber.e("Checking migrations")
        for (task in migrations) {
            val step = task.step
            if (source.isMigrationExecuted(task)) {
                Timber.e("Migration ${step.number} is already executed")
            } else {
                Timber.e("Migration ${step.number} executing...")
                val success = task.run()
                if (success == true) {
                    target.setMigrationExecuted(task)
                    Timber.e("Migration ${step.number} succeeded!")
                } else {
                    Timber.w("Migration ${step.number} failed!")
                }
            }
        }
    }
}
