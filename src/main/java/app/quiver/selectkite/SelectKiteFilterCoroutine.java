/*
 * Filters the view model's items by its search query and hands the result back to it. The
 * coroutine never suspends: one invokeSuspend call runs the filter, then buildItems, then clears
 * the loading flag.
 */
package app.quiver.selectkite;

import kotlinx.coroutines.CoroutineScope;

import app.quiver4.KiteProperty;

import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class SelectKiteFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectKitePropertyViewModel $tmp0_rcvr;

    public SelectKiteFilterCoroutine(SelectKitePropertyViewModel selectKitePropertyViewModel, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = selectKitePropertyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectKiteFilterCoroutine(this.$tmp0_rcvr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance made by create, so the captured view model is shared but
        // no run state carries over between calls.
        return ((SelectKiteFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing is filtered in that
        // case.
        ResultKt.throwOnFailure(obj);
        SelectKitePropertyViewModel selectKitePropertyViewModel = this.$tmp0_rcvr;
        ArrayList arrayList = selectKitePropertyViewModel.items;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            String name = ((KiteProperty) obj2).getName();
            // Items without a name never match and are dropped.
            if (name != null) {
                String str = selectKitePropertyViewModel.searchQuery;
                // A null query is treated as an empty one instead of skipping the match.
                if (str == null) {
                    str = "";
                }
                // Case-insensitive substring test: the query "reb" keeps a name "Rebel" but not
                // "Zebra".
                if (StringsKt.contains(name, str, true)) {
                    arrayList2.add(obj2);
                }
            }
        }
        selectKitePropertyViewModel.buildItems(arrayList2);
        // Loading is cleared only after buildItems, so the loading state stays on until the
        // filtered list is in place.
        selectKitePropertyViewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
