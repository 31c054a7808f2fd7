/*
 * Fetches one page of promo coupons by casting the repository's service to CouponApi.
 */
package app.repository

import app.api.CouponApi

suspend fun ApiRepository.loadPromoCoupon(pageNumber: Int) = (service as CouponApi).getPromoCoupon(pageNumber)
