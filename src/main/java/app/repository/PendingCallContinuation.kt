/*
 * Fetches the coupon categories by casting the repository's service to CouponApi.
 */
package app.repository

import app.api.CouponApi

suspend fun ApiRepository.loadCouponCategories() = (service as CouponApi).getCouponCategories()
