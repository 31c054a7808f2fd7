package com.zalbevio.woo.feature.gallery

import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.repository.SpotsAnalyticsService

/** The spot's photos of this page (pages of 15); a failed call gives none. */
suspend fun SpotsAnalyticsService.getSpotPhotos(spotId: String, page: Int): List<Any> =
    try {
        fetchSpotPictures(spotId, page * 15).body()?.items.orEmpty().filterNotNull()
    } catch (e: Exception) {
        emptyList()
    }

/** The screen's binding as the layout's own binding class. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> BaseActivity<*, *>.binding(): T = binding as T
