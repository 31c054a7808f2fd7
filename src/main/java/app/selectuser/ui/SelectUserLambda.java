/*
 * One function class serving two SelectUserFragment observers, chosen by type: it passes a new
 * search string to the fragment, or drives the swipe-refresh spinner from a loading flag.
 */
package app.selectuser.ui;

import app.binding.SwipeListBinding;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectUserLambda extends Lambda implements Function1 {
    // 0: search query changed, otherwise: loading state changed
    public final int type;
    public final SelectUserFragment fragment;

    public SelectUserLambda(SelectUserFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                String query = (String) obj;
                this.fragment.setSearchQuery(query);
                return unit;
            }
            default: {
                Boolean loading = (Boolean) obj;
                SwipeListBinding binding = (SwipeListBinding) this.fragment.getBinding();
                // A null loading value stops the spinner, the same as false.
                boolean refreshing = Intrinsics.areEqual(loading, Boolean.TRUE);
                binding.swipeRefresh.setRefreshing(refreshing);
                return unit;
            }
        }
    }

}
