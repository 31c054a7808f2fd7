/*
 * Row holder keeping its ViewModelBinding, whose root view becomes the holder's item view;
 * VIEW_TYPE is 0.
 */
package app.quiver2;

import adapter.BaseViewHolder;
import app.binding.ViewModelBinding;

public final class QuiverViewHolder
        extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final ViewModelBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public QuiverViewHolder(ViewModelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
