/*
 * Drives the user RecyclerView: each entry in users is a user row, except the last one when
 * hasMore is set, which is the loader. Binding a row near the end, or showing the loader, asks
 * SelectUserViewModel for the next page, and the view model's isRefreshing flag keeps a request
 * from starting while one is marked running. The listener must be the SelectUserFragment, since
 * both paging paths cast it to reach the view model.
 */
package app.selectuser.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLoaderBinding;
import app.binding.ItemUserBinding;


import recycler.BaseAdapter;
import recycler.BaseHolder;

import app.model2.FollowModel;
import app.model2.UserDetails;
import app.model2.UserDetailsSmall;

import app.ui.holder.HeaderHolder;

import com.zalbevio.woo.feature.selectuser.SelectUserViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class UserAdapter extends BaseAdapter {

    public final SelectUserListener listener;

    /**
     * Cleared and refilled by UpdateUsersRunnable, which also appends the loader item.
     */
    public final ArrayList users;
    // true when the last row is the loader
    public boolean hasMore;
    public boolean highlightFollowing;
    public String query;

    public UserAdapter(SelectUserListener listener) {
        super();
        this.listener = listener;
        this.users = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The loader type is chosen by position alone, so the loader item must sit last in users
        // whenever hasMore is true.
        return (
                hasMore && position == getItemCount() - 1) ?
                ViewType.LOADER.getId()
                :
                ViewType.USER.getId()
                ;
    }

    @Override
    public final void onBindViewHolder(final BaseHolder holder, final int position) {
        // Loader holders get a null item and skip binding.
        final FollowModel item = holder instanceof UserViewHolder ? (FollowModel) this.users.get(position) : null;
        boolean is_UserViewHolder = holder instanceof UserViewHolder;
        SelectUserListener listener = this.listener;
        if (is_UserViewHolder) {
            // A row is highlighted when highlightFollowing is on and the item's id differs from
            // query.
            boolean highlight = this.highlightFollowing && !Intrinsics.areEqual(item.getId(), this.query);

            if (item instanceof UserDetails) {
                ((UserViewHolder) holder).bind((UserDetails) item, highlight, listener);
            } else if (item instanceof UserDetailsSmall) {
                ((UserViewHolder) holder).bind((UserDetailsSmall) item, highlight, listener);
            }
        }

        // Request the next page when the list is nearly scrolled to its end
        if (position > 0 && this.hasMore && position > getItemCount() - 5) {
            // Example: with 20 rows and hasMore, binding positions 16 to 19 triggers this;
            // position 0 never does, so a lone loader row relies on onViewAttachedToWindow.
            SelectUserViewModel selectUserViewModel = (SelectUserViewModel)
                    ((SelectUserFragment)
                            listener)
                            .getViewModel();

            // The flag is set before the call so further binds during the same request skip it; it
            // is not cleared here.
            if (!selectUserViewModel.isRefreshing) {
                selectUserViewModel.isRefreshing = true;
                selectUserViewModel.searchByState(selectUserViewModel.listPage, false);
            }
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        if (viewType == ViewType.USER.getId()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemUserBinding inflate_User__ = ItemUserBinding.inflate(inflater, parent, false, null);
            return new UserViewHolder(inflate_User__);
        }
        if (viewType == ViewType.LOADER.getId()) {
            ItemLoaderBinding inflate_Loader__ = ItemLoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new HeaderHolder(inflate_Loader__);
        }
        // Only the two ViewType ids are accepted.
        throw new IllegalArgumentException("Unsupported view type: " + viewType);
    }


    @Override
    public final void onViewAttachedToWindow(BaseHolder holder) {
        // The loader row became visible: load the next page
        if (holder instanceof HeaderHolder) {
            // Also runs each time the loader scrolls back into view; the isRefreshing check stops
            // a second request while one is marked running.
            SelectUserViewModel selectUserViewModel = (SelectUserViewModel)
                    ((SelectUserFragment)
                            listener)
                            .getViewModel();

            if (!selectUserViewModel.isRefreshing) {
                selectUserViewModel.isRefreshing = true;
                selectUserViewModel.searchByState(selectUserViewModel.listPage, false);
            }
        }
    }
}
