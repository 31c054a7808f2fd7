/*
 * Holds one coupon row's binding, the listener that clicks are sent to, and the binding's root
 * view, which it also passes to its BaseFragment superclass. CouponAdapter creates one holder per
 * inflated item and reads all three fields when it binds a row.
 */
package app.coupons2;

import android.view.View;

import app.base.BaseFragment;
import app.binding.ProgressTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends BaseFragment {
    public static final int viewType;
    public final ProgressTextBinding binding;
    public final CouponListener listener;
    // The row's root view, as the adapter reads it.
    public final View rootView;

    static {
        viewType = 0;
    }

    public CouponViewHolder(ProgressTextBinding progressTextBinding, CouponListener couponListener) {
        super(progressTextBinding.getRoot());
        Intrinsics.checkNotNullParameter(couponListener, "listener");
        View view = progressTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        this.binding = progressTextBinding;
        this.listener = couponListener;
        this.rootView = view;
    }
}
