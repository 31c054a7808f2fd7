/*
 * Feeds a RecyclerView from a list of CouponRow values, drawing each row as an item_coupon layout
 * through its data binding. onCreateViewHolder inflates the binding and wraps it, together with
 * the listener, in a CouponViewHolder. onBindViewHolder then picks texts, colours and a click
 * handler by the row's concrete type: locked, available, loading or redeemed. The rows list starts
 * empty and this class only reads it, so whoever fills it must also notify the adapter of the
 * change. Clicks go back through CouponListener to the CouponsActivity passed in.
 */
package app.coupons2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding2;
import app.binding.ProgressTextBinding;
import app.model2.CouponCategory;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.coupons.CouponsActivity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;


public final class CouponAdapter extends RecyclerView.Adapter {
    /**
     * The CouponsActivity given to the constructor; each view holder gets it so that it can report
     * row clicks.
     */
    public final CouponListener listener;
    /**
     * Raw list read by position in getItemCount and onBindViewHolder. An element that is not a
     * CouponRow fails with ClassCastException when it is bound.
     */
    public final ArrayList rows;

    public CouponAdapter(CouponsActivity couponsActivity) {
        Intrinsics.checkNotNullParameter(couponsActivity, "listener");
        this.listener = couponsActivity;
        this.rows = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast relies on every holder coming from onCreateViewHolder, which always builds a
        // CouponViewHolder.
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        CouponRow couponRow = (CouponRow) this.rows.get(i);
        Intrinsics.checkNotNullParameter(couponRow, "row");
        // Every row kind carries a category, so the category is bound first, whatever the row's
        // type.
        CouponCategory category = couponRow.getCategory();
        ProgressTextBinding progressTextBinding = couponViewHolder.binding;
        ActionItemBinding2 categoryBinding = (ActionItemBinding2) progressTextBinding;
        // The field is written directly instead of through a setter, so the dirty flag,
        // notifyPropertyChanged and requestRebind follow by hand. Without them the binding would
        // keep showing the category of the row bound before.
        categoryBinding.category = category;
        // mark the category as dirty before requesting a rebind
        synchronized (categoryBinding) {
            categoryBinding.dirtyFlags |= 8L;
        }
        categoryBinding.notifyPropertyChanged(5);
        categoryBinding.requestRebind();
        // Only LoadingCoupon rows set loading to true, and the flag reaches the binding the same
        // manual way as the category.
        boolean isLoading = couponRow instanceof LoadingCoupon;
        Boolean loading = isLoading;
        ActionItemBinding2 loadingBinding = (ActionItemBinding2) progressTextBinding;
        loadingBinding.loading = loading;
        // mark the loading flag as dirty before requesting a rebind
        synchronized (loadingBinding) {
            loadingBinding.dirtyFlags |= 1L;
        }
        loadingBinding.notifyPropertyChanged(21);
        loadingBinding.requestRebind();
        // Locked rows get a background tint, the locked label and a hint text colour. Every other
        // kind gets no tint, the request label and the primary colour.
        boolean isLocked = couponRow instanceof LockedCoupon;
        ColorStateList colorStateList = null;
        Integer backgroundTint;
        int labelRes;
        int textColorRes;
        if (isLocked) {
            // Locked and available rows clear the title and subtitle, so a recycled view does not
            // keep texts from an earlier row.
            progressTextBinding.setSubtitle((String) null);
            progressTextBinding.setTitle((String) null);
            backgroundTint = R.color.background;
            labelRes = R.string.coupon_locked;
            textColorRes = R.color.text_dark_hint;
        } else {
            if (couponRow instanceof AvailableCoupon) {
                progressTextBinding.setSubtitle((String) null);
                progressTextBinding.setTitle((String) null);
            } else if (isLoading) {
                progressTextBinding.setSubtitle(couponViewHolder.requireAppContext().getString(R.string.coupon_fetching));
                progressTextBinding.setTitle((String) null);
            } else {
                // Any other CouponRow subclass ends the bind with NoWhenBranchMatchedException.
                if (!(couponRow instanceof RedeemedCoupon)) {
                    throw new NoWhenBranchMatchedException();
                }
                progressTextBinding.setSubtitle(couponViewHolder.requireAppContext().getString(R.string.coupon_enjoy));
                progressTextBinding.setTitle(((RedeemedCoupon) couponRow).code);
            }
            textColorRes = R.color.colorPrimary;
            labelRes = R.string.coupon_request;
            backgroundTint = null;
        }
        View view = couponViewHolder.rootView;
        // A tint is resolved only for locked rows. For the others colorStateList stays null, which
        // clears any tint a recycled view still had.
        if (backgroundTint != null) {
            int intValue = backgroundTint.intValue();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            colorStateList = ContextCompat.getColorStateList(context, intValue);
        }
        progressTextBinding.container.setBackgroundTintList(colorStateList);
        String string = view.getContext().getString(labelRes);
        TextView textView = progressTextBinding.messageView;
        textView.setText(string);
        Context colorContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(colorContext, "getContext(...)");
        textView.setTextColor(ContextCompat.getColor(colorContext, textColorRes));
        // The lambda captures this row, so a click reports the row last bound to this view; each
        // rebind replaces the listener.
        progressTextBinding.container.setOnClickListener(v -> couponViewHolder.listener.onCouponClick(couponRow));
        // Applies the pending binding changes at once rather than on the next frame, so the row is
        // drawn with its new values immediately.
        progressTextBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int staticFlags = ProgressTextBinding.STATIC_FLAGS;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates item_coupon without attaching it to the parent, because RecyclerView attaches
        // item views itself. The view type i is ignored because all rows share one layout.
        ProgressTextBinding progressTextBinding = (ProgressTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_coupon, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(progressTextBinding, "inflate(...)");
        return new CouponViewHolder(progressTextBinding, this.listener);
    }
}
