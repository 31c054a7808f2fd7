/*
 * A coroutine scope that can be closed: close() cancels the Job held in its context, and does
 * nothing when the context contains no Job.
 */
package app.util;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import java.io.Closeable;
import kotlinx.coroutines.JobKt;

public final class ScopeCloseable implements Closeable, CoroutineScope {
    public final CoroutineContext context;

    public ScopeCloseable(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final void close() {
        JobKt.cancel(context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
