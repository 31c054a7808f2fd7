/*
 * Delivers one upload progress event to the manager's listener on whatever thread runs it, using
 * the three values copied in when the event was posted.
 */
package app.dfu2;

import org.jetbrains.annotations.NotNull;

public final class ProgressRunnable implements Runnable {
    public final AsyncDfuListener owner;
    public final int bytesSent;
    public final int bytesTotal;
    public final long elapsedMillis;

    public ProgressRunnable(@NotNull AsyncDfuListener owner, int bytesSent, int bytesTotal, long elapsedMillis) {
        this.owner = owner;
        this.bytesSent = bytesSent;
        this.bytesTotal = bytesTotal;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void run() {
        // Reads controller.listener when it runs; AsyncDfuListener checked that it was non-null
        // before posting.
        DfuManager controller = this.owner.controller;
        controller.listener.onUploadProgress(this.bytesSent, this.bytesTotal, this.elapsedMillis);
    }
}
