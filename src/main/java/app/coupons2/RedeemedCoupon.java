/*
 * A coupon row pairing a category with a code. CouponAdapter shows the code as the title under an
 * enjoy message and uses the request label.
 */
package app.coupons2;

import app.model2.CouponCategory;

import kotlin.jvm.internal.Intrinsics;

public final class RedeemedCoupon extends CouponRow {
    public final CouponCategory category;
    public final String code;

    public RedeemedCoupon(CouponCategory couponCategory, String code) {
        this.category = couponCategory;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemedCoupon)) {
            return false;
        }
        RedeemedCoupon redeemedCoupon = (RedeemedCoupon) obj;
        CouponCategory couponCategory = redeemedCoupon.category;
        if (!Intrinsics.areEqual(this.category, couponCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, redeemedCoupon.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For category hash c and code hash k the result is k + 31·c. For example, c = 2 and k = 5
        // give 67. Equal rows need an equal category and an equal code, so they always hash alike.
        return this.code.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Redeemed(category=" + this.category + ", code=" + this.code + ")";
    }
}
