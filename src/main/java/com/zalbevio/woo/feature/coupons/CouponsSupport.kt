package com.zalbevio.woo.feature.coupons

import app.base.BaseActivity
import app.coupons2.CouponAdapter
import com.zalbevio.woo.feature.component.ToolbarView

/** The screen's toolbar, under the name the coupons screen reads it by. */
val BaseActivity<*, *>.hToolbar: ToolbarView? get() = toolbar

/** Shows [rows] (coupon rows) in place of the list's current ones. */
fun CouponAdapter.submitList(rows: List<*>?) {
    this.rows.clear()
    this.rows.addAll(rows.orEmpty())
    notifyDataSetChanged()
}
