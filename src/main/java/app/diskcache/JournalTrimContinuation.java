/*
 * Coroutine body that works under the DiskCache lock and acts only while the cache is initialized
 * and not closed. It trims the cache to size, then rewrites the journal once
 * operationsSinceRewrite reaches 2000. IOExceptions from either step are recorded in flags instead
 * of thrown, and since nothing here suspends, the body always returns Unit.
 */
package app.diskcache;

import app.util.Buffers;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class JournalTrimContinuation extends SuspendLambda implements Function2 {
    public final DiskCache journal;
    public JournalTrimContinuation(DiskCache journal, Continuation continuation) {
        super(2, continuation);
        this.journal = journal;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create gives a fresh instance bound to the new continuation with the same journal, and
        // invoke runs it at once.
        return new JournalTrimContinuation(this.journal, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JournalTrimContinuation)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.a1(obj);
        DiskCache journal = this.journal;
        synchronized (journal) {
            if (journal.initialized && !journal.closed) {
                // trimToSize and writeJournal can throw IOException without declaring it
                try {
                    // A failed trim only sets mostRecentTrimFailed, so the rewrite step below
                    // still runs.
                    journal.trimToSize();
                } catch (Exception trimError) {
                    if (!(trimError instanceof IOException)) {
                        throw trimError;
                    }
                    journal.mostRecentTrimFailed = true;
                }
                try {
                    // 1999 operations skip the rewrite and 2000 trigger it.
                    if (journal.operationsSinceRewrite >= 2000) {
                        journal.writeJournal();
                    }
                } catch (Exception rebuildError) {
                    if (!(rebuildError instanceof IOException)) {
                        throw rebuildError;
                    }
                    journal.mostRecentRebuildFailed = true;
                    // After a failed rewrite, journalWriter is replaced with a buffer over a new
                    // vr.e_2, so later writes do not reach the failed writer.
                    journal.journalWriter = Buffers.buffer(new vr.e_2());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
