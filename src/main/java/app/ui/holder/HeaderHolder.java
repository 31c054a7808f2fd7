/*
 * Holder that only wraps an ItemLoaderBinding's root view; the binding itself is not kept.
 */
package app.ui.holder;

import app.base.BaseFragment;
import app.binding.ItemLoaderBinding;

public final class HeaderHolder extends BaseFragment {
    public HeaderHolder(final ItemLoaderBinding binding) {
        super(binding.getRoot());
    }
}
