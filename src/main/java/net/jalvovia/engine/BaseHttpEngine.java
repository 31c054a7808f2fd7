/*
 * Gives HTTP engines a shared base: the IO dispatcher, a call context created lazily on first use,
 * an empty capability set, and a close that runs at most once. Closing finds the job held in the
 * call context and completes it, so work tied to that context can wind down.
 */
package net.jalvovia.engine;

import app.feature.DispatchFunction;

import base.SyncPreferencesBlock;

import concurrency.Dispatchers;
import concurrency.FetchAllContinuation;
import concurrency.SessionStore;
import concurrency.TaskDispatcher;

import ctx.ContextElement;
import ctx.CoroutineScopes;

import delegates.Lazies;

import dispatch.IoContext;

import jobs.JobKey;

import sets.EmptySet;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class BaseHttpEngine implements HttpEngine {
    // Looks up the "closed" field by name
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BaseHttpEngine.class, "closed");
    public final String engineName = "ktor-android";
    /**
     * 0 means open and 1 means closed; the field must stay a volatile int named "closed" for the
     * updater to find it.
     */
    private volatile int closed = 0;
    public final IoContext dispatcher = Dispatchers.io;
    /**
     * The DispatchFunction runs only when getCallContext is first called, not at construction.
     */
    public final SyncPreferencesBlock callContext = Lazies.create(new DispatchFunction(this, 18));

    public TaskDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public Set supportedCapabilities() {
        // No capabilities are reported unless a subclass overrides this.
        return EmptySet.INSTANCE;
    }

    @Override
    public final void close() {
        // The compare-and-set lets only the first close proceed; every later or concurrent call
        // returns here.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        ContextElement element = getCallContext().get(JobKey.INSTANCE);
        // A job element of any other type is treated as absent, so close then does nothing
        // further.
        if (!(element instanceof FetchAllContinuation)) {
            element = null;
        }
        FetchAllContinuation job = (FetchAllContinuation) element;
        if (job == null) {
            return;
        }
        ((SessionStore) job).complete();
    }

    public final CoroutineScopes getCallContext() {
        return (CoroutineScopes) this.callContext.getValue();
    }
}
