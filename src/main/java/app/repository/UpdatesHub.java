/*
 * Keeps a list of UpdateListener objects and runs one background PeriodicRefresher job on the
 * default dispatcher while at least one listener is registered. The first add starts the job.
 * Removing the last listener cancels the job and clears the field, so a later add launches a fresh
 * one.
 */
package app.repository;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.core.Checks;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesHub {
    public Job job;
    /**
     * Duplicates are allowed: adding a listener twice stores it twice, and each remove drops only
     * one entry.
     */
    public final ArrayList listeners = new ArrayList();

    public final void addListener(UpdateListener updateListener, boolean notifyImmediately) {
        Intrinsics.checkNotNullParameter(updateListener, "listener");
        this.listeners.add(updateListener);
        // The immediate notification happens on the caller's thread, before the job is checked.
        if (notifyImmediately) {
            updateListener.notifyChanged();
        }
        // The job is launched only while none exists, so later adds share the running job.
        if (this.job == null) {
            this.job = Checks.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null, new PeriodicRefresher(this, null), 3);
        }
    }

    public final void removeListener(UpdateListener updateListener) {
        Intrinsics.checkNotNullParameter(updateListener, "listener");
        ArrayList arrayList = this.listeners;
        arrayList.remove(updateListener);
        if (arrayList.isEmpty()) {
            Job job = this.job;
            if (job != null) {
                JobKt.cancel(job, "No listeners active anymore", null);
            }
            // The field is cleared even when it was already null, so the next addListener starts a
            // new job.
            this.job = null;
        }
    }

    /** Starts the periodic updates for the listener (the map's live view). */
    public final void start(UpdateListener updateListener, boolean notifyImmediately) {
        addListener(updateListener, notifyImmediately);
    }

    /** Stops the periodic updates for the listener. */
    public final void stop(UpdateListener updateListener) {
        removeListener(updateListener);
    }
}
