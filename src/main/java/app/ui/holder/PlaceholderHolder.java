/*
 * Holder that keeps an ImageLabelBaseBinding and passes its root view to BaseFragment as the item
 * view.
 */
package app.ui.holder;

import app.base.BaseFragment;
import app.binding.ImageLabelBaseBinding;

public final class PlaceholderHolder extends BaseFragment {
    public final ImageLabelBaseBinding binding;

    public PlaceholderHolder(final ImageLabelBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
