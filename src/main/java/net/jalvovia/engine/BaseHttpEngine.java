/*
 * Gives HTTP engines a shared base: the IO dispatcher, a call context created lazily on first use,
 * an empty capability set, and a close that runs at most once. Closing finds the job held in the
 * call context and completes it, so work tied to that context can wind down.
 */
package net.jalvovia.engine;

import app.feature.DispatchFunction;

import base.SyncPreferencesBlock;

import kotlinx.coroutines.Dispatchers;
import concurrency.FetchAllContinuation;
import concurrency.SessionStore;
import concurrency.TaskDispatcher;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;

import delegates.Lazies;

import kotlinx.coroutines.CoroutineDispatcher;

import jobs.JobKey;


import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.collections.SetsKt;

public abstract class BaseHttpEngine implements HttpEngine {
    // Looks up the "closed" field by name
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BaseHttpEngine.class, "closed");
    public final String engineName = "ktor-android";
    /**
     * 0 means open and 1 means closed; the field must stay a volatile int named "closed" for the
     * updater to find it.
     */
    private volatile int closed = 0;
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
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
        return SetsKt.emptySet();
    }

    @Override
    public final void close() {
        // The compare-and-set lets only the first close proceed; every later or concurrent call
        // returns here.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        Element element = getCallContext().get(JobKey.INSTANCE);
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

    @Override
    public final CoroutineContext getCallContext() {
        return (CoroutineContext) this.callContext.getValue();
    }
}
