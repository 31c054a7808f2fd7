/*
 * Recycler holder that keeps a ScreenBinding and uses its root view as the item view.
 */
package app.ui.holder;

import app.binding.ScreenBinding;
import androidx.recyclerview.widget.RecyclerView;
import recycler.BaseHolder;

public final class BannerHolder extends BaseHolder {
    public static final int VIEW_TYPE = 0;

    public final ScreenBinding binding;

    public BannerHolder(final ScreenBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
