/*
 * Row holder that passes the binding's root view to BaseFragment and keeps the binding so callers
 * can reach its child views.
 */
package app.list;

import app.binding.SingleItemBinding;


import app.base.BaseFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class KitePropertyViewHolder extends BaseFragment {
    public static final int VIEW_TYPE = 0;
    public final SingleItemBinding binding;

    public KitePropertyViewHolder(@NotNull SingleItemBinding binding) {
        super(binding.root);
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
    }

}
