package app.gallery;

import app.base.BaseFragment;
import app.binding.ProgressBinding;
import app.core.Checks;

public final class GalleryViewHolder extends BaseFragment {
    public final ProgressBinding binding;

    public GalleryViewHolder(ProgressBinding binding) {
        super(binding.root);
        Checks.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
    }
}
