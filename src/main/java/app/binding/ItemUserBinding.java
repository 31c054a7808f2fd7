package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model2.FollowModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.FollowStatusView;

/** The binding of a row of a user list (item_user): the user it shows and its follow button. */
public abstract class ItemUserBinding extends FollowStatusBinding {
    public final FollowStatusView followStatus;

    /** The user the row shows. */
    public FollowModel viewModel;

    public ItemUserBinding(Object bindingComponent, View root, FollowStatusView followStatusView) {
        super(bindingComponent, root, followStatusView);
        this.followStatus = followStatusView;
    }

    public final void setUser(FollowModel user) {
        this.viewModel = user;
        this.mViewModel = user;
        invalidateAll();
    }

    public static ItemUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemUserBinding) inflateInternal(inflater, R.layout.item_user, parent, attachToParent, component);
    }
}
