/*
 * Holds the gallery's paging state and starts photo loads for the spot in spotId. loadPhotos does
 * nothing until spotId is set.
 */
package com.zalbevio.woo.feature.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch
import app.repository.SpotsAnalyticsService
import app.gallery2.loadData

class GalleryViewModel(
    val repository: SpotsAnalyticsService
) : BaseViewModel() {
    var spotId: String? = null
    var page = 0
    var loading2 = false

    val photosLiveData = MutableLiveData<List<Any>>()

    val photos = ArrayList<Any>()

    fun loadPhotos(page: Int, reset: Boolean) {
        val spotId = spotId ?: return

        // Only reset loads raise the shared loading state; paged loads rely on the loading2 flag
        // that GalleryActivity sets.
        if (reset) {
            setLoading(true)
        }
        viewModelScope.launch {
            loadData(spotId, page, reset)
        }
    }
}
