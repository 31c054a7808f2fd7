/*
 * A suspend lambda that splits one mixed list of draft entries into a Drafts object with one list
 * per kind. It never suspends, so a single invokeSuspend call does all the work and returns the
 * result directly. create builds a fresh lambda over the same list for each run, and invoke starts
 * that fresh lambda with Unit.
 */
package app.competition;

import app.model.BigAir;
import app.model.Freeride;
import app.model.Freestyle;
import app.model.Fused;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SplitDrafts extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List entries;

    /**
     * The arity 2 given to the superclass matches invoke, which takes a scope and a continuation.
     */
    public SplitDrafts(List list, Continuation continuation) {
        super(2, continuation);
        this.entries = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitDrafts(this.entries, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException unless obj is a CoroutineScope, even though create
        // then ignores the scope.
        SplitDrafts splitDrafts = (SplitDrafts) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return splitDrafts.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start value is rethrown before any filtering happens.
        ResultKt.throwOnFailure(obj);
        List list = this.entries;
        ArrayList freeride = new ArrayList();
        // Each pass keeps list order, and an entry of none of the four types is dropped. An empty
        // list gives four empty lists.
        for (Object entry : list) {
            if (entry instanceof Freeride) {
                freeride.add(entry);
            }
        }
        ArrayList bigAir = new ArrayList();
        for (Object entry : list) {
            if (entry instanceof BigAir) {
                bigAir.add(entry);
            }
        }
        ArrayList freestyle = new ArrayList();
        for (Object entry : list) {
            if (entry instanceof Freestyle) {
                freestyle.add(entry);
            }
        }
        ArrayList fused = new ArrayList();
        for (Object entry : list) {
            if (entry instanceof Fused) {
                fused.add(entry);
            }
        }
        return new Drafts(freeride, bigAir, freestyle, fused);
    }
}
