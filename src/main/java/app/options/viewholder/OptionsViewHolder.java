/*
 * Wraps an item panel binding. It passes the binding's root view to the base class and keeps the
 * binding for later access to its views.
 */
package app.options.viewholder;

import app.base.BaseFragment;
import app.binding.ItemPanelBinding;

public final class OptionsViewHolder extends BaseFragment {

    public static final int VIEW_TYPE;
    public final ItemPanelBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public OptionsViewHolder(ItemPanelBinding itemPanelBinding) {
        super(itemPanelBinding.getRoot());
        this.binding = itemPanelBinding;
    }
}
