/*
 * Runnable whose int kind picks one of three unrelated jobs on the target object: forwarding
 * success to a DFU listener, handing files older than five minutes to c_2.w, or removing a
 * shutdown hook.
 */
package app.dfu2;

import io.sentry.ShutdownHookIntegration;
import io.sentry.q2_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // kind must match the target's type: 0 needs an AsyncDfuListener, 1 a File, and any other
        // value a ShutdownHookIntegration, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                AsyncDfuListener listener = (AsyncDfuListener) target;
                // There is no null check here because AsyncDfuListener.onSuccess checks the
                // listener before posting this task.
                listener.controller.listener.onSuccess();
                break;
            }
            case 1: {
                // Deletes files last modified more than five minutes before the reference time
                File dir = (File) target;
                ThreadLocal threadLocal = q2_2.a;
                File[] files = dir.listFiles();
                // listFiles returns null when dir is not a readable directory, and then nothing
                // runs.
                if (files != null) {
                    for (File file : files) {
                        long lastModified = file.lastModified();
                        TimeUnit unit = TimeUnit.MINUTES;
                        if (lastModified < q2_2.e - unit.toMillis(5)) {
                            com.bumptech.glide.c_2.w(file);
                        }
                    }
                }
                break;
            }
            default: {
                ShutdownHookIntegration integration = (ShutdownHookIntegration) target;
                Thread thread = integration.F;
                integration.E.removeShutdownHook(thread);
            }
        }
    }
}
