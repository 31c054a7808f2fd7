package app.jumps3;

import app.binding.BestTrickBinding;

import app.core.Checks;

import app.base.BaseFragment;

public final class BestTrickViewHolder extends BaseFragment {
    public final BestTrickBinding binding;

    public BestTrickViewHolder(BestTrickBinding bestTrickBinding) {
        super(bestTrickBinding.getRoot());
        Checks.checkNotNullExpressionValue(bestTrickBinding.getRoot(), "getRoot(...)");
        this.binding = bestTrickBinding;
    }
}
