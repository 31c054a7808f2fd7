/*
 * Base for the four coupon row kinds; getCategory reads the category from whichever of them this
 * object is.
 */
package app.coupons2;

import app.model2.CouponCategory;

import kotlin.NoWhenBranchMatchedException;

public abstract class CouponRow {
    /**
     * Each subclass keeps its own category field, so the type is tested in turn. A subclass
     * outside these four throws NoWhenBranchMatchedException.
     */
    public final CouponCategory getCategory() {
        CouponCategory couponCategory;
        if (this instanceof LockedCoupon) {
            couponCategory = ((LockedCoupon) this).category;
        } else if (this instanceof AvailableCoupon) {
            couponCategory = ((AvailableCoupon) this).category;
        } else if (this instanceof LoadingCoupon) {
            couponCategory = ((LoadingCoupon) this).category;
        } else {
            if (!(this instanceof RedeemedCoupon)) {
                throw new NoWhenBranchMatchedException();
            }
            couponCategory = ((RedeemedCoupon) this).category;
        }
        return couponCategory;
    }
}
