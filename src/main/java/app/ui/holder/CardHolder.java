/*
 * Plain RecyclerView holder that keeps a GenericBinding and uses its root view as the item view.
 */
package app.ui.holder;

import app.binding.GenericBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final GenericBinding binding;

    public CardHolder(final GenericBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
