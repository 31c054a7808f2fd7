/*
 * Keeps the ProgressBinding and hands its root view to BaseFragment, checking that getRoot does
 * not return null.
 */
package app.gallery;

import app.base.BaseFragment;
import app.binding.ProgressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewHolder extends BaseFragment {
    public final ProgressBinding binding;

    public GalleryViewHolder(ProgressBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }
}
