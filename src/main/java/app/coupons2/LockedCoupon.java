/*
 * A coupon row drawn as locked: CouponAdapter gives it a background tint, the locked label in a
 * hint colour, and no title or subtitle. Its only data is the category, which alone decides
 * equality and hash.
 */
package app.coupons2;

import app.model2.CouponCategory;

import kotlin.jvm.internal.Intrinsics;

public final class LockedCoupon extends CouponRow {
    public final CouponCategory category;

    public LockedCoupon(CouponCategory couponCategory) {
        this.category = couponCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockedCoupon)) {
            return false;
        }
        LockedCoupon lockedCoupon = (LockedCoupon) obj;
        CouponCategory couponCategory = lockedCoupon.category;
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
        return "Locked(category=" + this.category + ")";
    }
}
