package continents;

import app.base.BaseFragment;
import app.binding.ItemHeaderBinding;

/** A continent row of the continent picker. */
public final class ContinentViewHolder extends BaseFragment {
    public final ItemHeaderBinding binding;

    public ContinentViewHolder(ItemHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
