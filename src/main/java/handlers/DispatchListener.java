/*
 * Handles a popup menu click by its kind. Each kind falls to the default case, which casts target
 * to ConfirmUserDetailsActivity and options to a list. It then sets the activity view model's
 * gender state to the list element at the clicked item's id.
 */
package handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.profile2.ConfirmUserViewModel;

import com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// The menu item listeners of the pickers: the case number tells which screen's picker.
public final class DispatchListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;
    public final Object options;

    public DispatchListener(int kind, Object target, Object options) {
        this.kind = kind;
        this.target = target;
        this.options = options;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            default: {
                // 9: ConfirmUserDetailsActivity's gender menu; each item's id is its gender's index
                ConfirmUserDetailsActivity activity = (ConfirmUserDetailsActivity) this.target;
                // A null target throws here before the view model is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                List genders = (List) this.options;
                ConfirmUserViewModel viewModel = activity.getViewModel();
                // The item id is the list index, so id 1 picks the second gender.
                viewModel.genderState.setValue(genders.get(item.getItemId()));
                return true;
            }
        }
    }
}
