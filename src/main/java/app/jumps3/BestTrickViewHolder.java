/*
 * Wraps an inflated best-trick row binding, handing its root view to the base class and keeping
 * the binding so the adapter can fill that row.
 */
package app.jumps3;

import app.binding.BestTrickBinding;


import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BestTrickViewHolder extends BaseFragment {
    public final BestTrickBinding binding;

    public BestTrickViewHolder(BestTrickBinding bestTrickBinding) {
        super(bestTrickBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(bestTrickBinding.getRoot(), "getRoot(...)");
        this.binding = bestTrickBinding;
    }
}
