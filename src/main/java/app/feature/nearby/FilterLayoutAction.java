/*
 * Runs one of two actions for the nearby-riders activity, chosen by kind. Kind 0 toggles the
 * filter panel and yields Unit. Any other kind builds a permission manager for the activity.
 */
package app.feature.nearby;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.NearbyRidersBindingBase;


import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity;

import views.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import permissions.PermissionManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterLayoutAction extends Lambda implements Function0 {
    public final int kind;

    public FilterLayoutAction(NearbyRidersActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final NearbyRidersActivity activity;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NearbyRidersActivity activity = this.activity;
        switch (kind) {
            case 0 : {
                int ignored = NearbyRidersActivity.STATIC_FLAGS;
                LinearLayout filterLayout = ((NearbyRidersBindingBase) activity.getBinding()).filterLayout;
                Intrinsics.checkNotNullExpressionValue(filterLayout, "filterLayout");
                View layoutView = ((NearbyRidersBindingBase) activity.getBinding()).filterLayout;
                Intrinsics.checkNotNullExpressionValue(layoutView, "filterLayout");
                // A visibility of 0 is View.VISIBLE, so a shown panel is hidden and a hidden or
                // gone one is shown.
                ViewUtils.setVisible(filterLayout, !(layoutView.getVisibility() == 0));
                return Unit.INSTANCE;
            }
            default : {
                // The activity fills both of the first two arguments, and each call returns a new
                // manager.
                return new PermissionManager(activity, activity, null);
            }
        }
    }
}
