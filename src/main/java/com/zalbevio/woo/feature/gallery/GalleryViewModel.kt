package com.zalbevio.woo.feature.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch
import app.repository.SpotsAnalyticsService

class GalleryViewModel(
    private val repository: SpotsAnalyticsService
) : BaseViewModel() {
    var spotId: String? = null
    var page = 0
    var loading2 = false

    val photosLiveData = MutableLiveData<List<Any>>()

    val photos = ArrayList<Any>()

    fun loadPhotos(page: Int, reset: Boolean) {
        val spotId = spotId ?: return

        if (reset) {
            setLoading(true)
        }
        viewModelScope.launch {
            val result = repository.getSpotPhotos(spotId, page)
            if (reset) {
                photos.clear()
            }
            photos.addAll(result)
            this@GalleryViewModel.page = page + 1
            loading2 = false
            photosLiveData.value = photos
            setLoading(false)
        }
    }
}
