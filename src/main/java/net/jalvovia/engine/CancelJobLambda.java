/*
 * Function1 that cancels the stored job when invoked with a Throwable. Kind 0 cancels only on a
 * non-null failure and keeps its message; any other kind always cancels with no cause. The untyped
 * invoke casts its argument and returns Unit.
 */
package net.jalvovia.engine;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;

public final class CancelJobLambda extends Lambda implements Function1 {
    public final int kind;
    public final Job job;

    /**
     * The CompletableJob is stored under its Job type, which is all that cancelling needs.
     */
    public CancelJobLambda(CompletableJob jobImpl, int i) {
        super(1);
        this.kind = i;
        this.job = jobImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            default:
                invoke((Throwable) obj);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                // A null argument leaves the job untouched; a failure becomes a
                // CancellationException carrying only its message, not the original throwable.
                if (th != null) {
                    this.job.cancel(new CancellationException(th.getMessage()));
                    break;
                }
                break;
            default:
                // This kind cancels even when the argument is null, and passes no cause.
                this.job.cancel(null);
                break;
        }
    }
}
