/*
 * Binds a HeaderItem into a section row. The section first goes into the data binding, then the
 * icon and the optional action button are set by hand, and executePendingBindings applies
 * everything before returning.
 */
package app.ui.holder;

import app.binding.ItemSectionBinding2;
import app.binding.ItemSectionBindingImpl;
import app.model2.HeaderItem;
import app.sheet.SheetItem;
import androidx.recyclerview.widget.RecyclerView;
import recycler.BaseHolder;

public final class SectionHolder extends BaseHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemSectionBinding2 binding;

    public SectionHolder(final ItemSectionBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindSection(final HeaderItem section) {
        ItemSectionBinding2 binding = this.binding;
        // Sets the section variable and schedules a rebind
        ItemSectionBindingImpl bindingImpl = (ItemSectionBindingImpl) binding;
        bindingImpl.mSection = section;
        // Dirty bit 1 is set under the binding's lock before property 31 is notified and a rebind
        // is requested.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(31);
        bindingImpl.requestRebind();
        Number icon = section.icon;
        // A null icon leaves the ImageView's current image as it was.
        if (icon != null) {
            int iconRes = icon.intValue();
            binding.icon.setImageResource(iconRes);
        }

        SheetItem action = section.action;
        if (action == null) {
            // Clearing the listener keeps a reused row from running an earlier section's action.
            binding.actionButton.setOnClickListener(null);
        } else {
            binding.actionButton.setImageResource(action.icon);
            // The lambda reads section.action when clicked, not the local taken above.
            binding.actionButton.setOnClickListener(v -> section.action.action.invoke());
        }

        binding.executePendingBindings();
    }
}
