/*
 * Passes the binding's root view to BaseFragment and keeps the IconTitleBinding so callers reach
 * its views directly.
 */
package select.ui;

import app.base.BaseFragment;

import app.binding.IconTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseFragment {

    public final IconTitleBinding binding;

    public ItemViewHolder(final IconTitleBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }
}
