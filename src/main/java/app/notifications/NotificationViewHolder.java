/*
 * Row holder that keeps a notification row's binding and passes its root view to the base class.
 */
package app.notifications;

import app.base.BaseFragment;
import app.binding.ItemBinding;

public final class NotificationViewHolder extends BaseFragment {
    public final ItemBinding binding;

    public NotificationViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
