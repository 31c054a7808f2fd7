package app.jumps3;

import app.binding.TextStatsBaseBinding;

import app.core.Checks;

import app.base.BaseFragment;

public final class JumpDetailViewHolder extends BaseFragment {
    public static final int ID = 0;
    public final TextStatsBaseBinding binding;

    public JumpDetailViewHolder(TextStatsBaseBinding textStatsBaseBinding) {
        super(textStatsBaseBinding.getRoot());
        Checks.checkNotNullExpressionValue(textStatsBaseBinding.getRoot(), "getRoot(...)");
        this.binding = textStatsBaseBinding;
    }
}
