/*
 * Keeps the inflated gallery-image binding, whose root is the holder's view, so GalleryAdapter can
 * bind images into it.
 */
package app.gallery2;

import android.view.View;

import app.base.BaseFragment;
import app.binding.TimeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends BaseFragment {
    public final TimeBinding binding;

    public ImageViewHolder(TimeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
