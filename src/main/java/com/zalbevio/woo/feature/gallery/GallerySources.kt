package com.zalbevio.woo.feature.gallery

import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.repository.SpotsAnalyticsService
import app.repository.typedCall

/** The spot's photos from [offset] on, a page of 15. */
suspend fun SpotsAnalyticsService.fetchPaged(spotId: String, offset: Int) = typedCall { fetchSpotPictures(spotId, offset) }

/** The screen's binding as the layout's own binding class. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> BaseActivity<*, *>.binding(): T = binding as T
