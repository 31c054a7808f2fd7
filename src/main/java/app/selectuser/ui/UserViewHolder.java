/*
 * Binds one user model to a user row, sets its follow status and highlight, and attaches new click
 * listeners for the row and the follow view.
 */
package app.selectuser.ui;

import com.zalbevio.woo.feature.component.FollowStatusView;

import adapter.BaseViewHolder;

import app.binding.ItemUserBinding;

import app.model2.FollowModel;

import views.ViewUtils;

public final class UserViewHolder extends BaseViewHolder {

    public final ItemUserBinding binding;

    public UserViewHolder(ItemUserBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(FollowModel user, boolean highlighted, SelectUserListener listener) {
        binding.setUser(user);
        FollowStatusView followStatusView = binding.followStatus;
        ViewUtils.setHighlighted(followStatusView, highlighted);
        binding.followStatus.setFollowing(user != null ? user.getFollowing() : null);
        // Flushes the binding at once rather than on the next frame, so a recycled row doesn't
        // briefly show its old user.
        binding.executePendingBindings();

        // Listeners are replaced on every bind so a recycled row reports the user it now shows.
        binding.getRoot().setOnClickListener(new FollowClickListener(listener, user, 0));
        binding.followStatus.setOnClickListener(new FollowClickListener(listener, user, 1));
    }
}
