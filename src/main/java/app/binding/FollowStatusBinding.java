/*
 * Abstract data-binding holder for a layout with one FollowStatusView and a FollowModel variable;
 * the super call passes zero observed local fields, and the view is kept in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.FollowModel;

import com.zalbevio.woo.feature.component.FollowStatusView;

public abstract class FollowStatusBinding extends ViewDataBinding {
    @NonNull
    public final FollowStatusView followStatusView;
    public FollowModel mViewModel;
    public static final int DIRTY_NONE = 0;

    public FollowStatusBinding(Object bindingComponent, View root_, FollowStatusView followStatusView) {
        super(bindingComponent, root_, 0);
        this.followStatusView = followStatusView;
    }

}
