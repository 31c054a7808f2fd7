/*
 * Immutable coupon promotion reply: a category id and its code string.
 */
package app.data.model

import app.annotation.NameAlias

data class CouponPromoResponse(
        @NameAlias("coupon_category_id")
        val couponCategoryId: Int,
        @NameAlias("code")
        val code: String
)
