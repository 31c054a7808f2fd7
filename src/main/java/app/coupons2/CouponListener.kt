package app.coupons2

/** What the coupons list reports: a tap on a coupon row. */
interface CouponListener {
    fun onCouponClick(row: CouponRow)
}
