/*
 * A coupon row whose only data is its category. CouponAdapter sets the loading flag for it and
 * shows the fetching subtitle. equals checks this exact class, so a LoadingCoupon and a
 * LockedCoupon for the same category stay unequal.
 */
package app.coupons2;

import app.model2.CouponCategory;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingCoupon extends CouponRow {
    public final CouponCategory category;

    public LoadingCoupon(CouponCategory couponCategory) {
        this.category = couponCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingCoupon)) {
            return false;
        }
        LoadingCoupon loadingCoupon = (LoadingCoupon) obj;
        CouponCategory couponCategory = loadingCoupon.category;
        if (!Intrinsics.areEqual(this.category, couponCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(category=" + this.category + ")";
    }
}
