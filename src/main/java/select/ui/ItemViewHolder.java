package select.ui;

import app.base.BaseFragment;

import app.binding.IconTitleBinding;

import app.core.Checks;

public final class ItemViewHolder extends BaseFragment {

    public final IconTitleBinding binding;

    public ItemViewHolder(final IconTitleBinding binding) {
        super(binding.getRoot());
        Checks.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }
}
