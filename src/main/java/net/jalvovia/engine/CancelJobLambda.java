/*
 * Callback that cancels the stored job when invoked with a Throwable. Kind 0 cancels only on a
 * non-null failure and keeps its message; any other kind always cancels with no cause. The untyped
 * invoke casts its argument and returns Unit.
 */
package net.jalvovia.engine;

import base.Unit;

import concurrency.CallContext;
import concurrency.JobImpl;

import functions.Callback;

import java.util.concurrent.CancellationException;

import lang.FunctionBase;

public final class CancelJobLambda extends FunctionBase implements Callback {
    public final int kind;
    public final CallContext job;

    /**
     * The JobImpl is stored under its CallContext type, which is all that cancelling needs.
     */
    public CancelJobLambda(JobImpl jobImpl, int i) {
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
