/*
 * A coupon row that carries only its CouponCategory. CouponAdapter draws it with no title or
 * subtitle, the request label in the primary colour, and no background tint. Equality and hashing
 * follow the category alone.
 */
package app.coupons2;

import app.model2.CouponCategory;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableCoupon extends CouponRow {
    public final CouponCategory category;

    public AvailableCoupon(CouponCategory couponCategory) {
        this.category = couponCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableCoupon)) {
            return false;
        }
        AvailableCoupon availableCoupon = (AvailableCoupon) obj;
        CouponCategory couponCategory = availableCoupon.category;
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
        return "Available(category=" + this.category + ")";
    }
}
