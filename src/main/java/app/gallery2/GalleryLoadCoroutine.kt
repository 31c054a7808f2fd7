/*
 * Fetches a page of gallery photos for a word and adds them to the stored list, which page 0
 * resets. It then posts the photos, or an empty-state description, plus a load-more item after a
 * full page.
 */
package app.gallery2

import app.model2.DescriptionItem
import app.model2.LoadMoreItem
import app.model2.TextResource
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.gallery.GalleryViewModel
import com.zalbevio.woo.feature.gallery.fetchPaged

internal suspend fun GalleryViewModel.loadData(word: String, page: Int, showLoading: Boolean) {
  val result = repository.fetchPaged(word, page)
  when (result.isSuccess()) {
    true -> {
      if (page == 0) photos.clear()
      photos.addAll(result.data?.items.orEmpty())
    }
    else -> showMessage(result.errorMessage(R.string.gallery_failed_retrieving))
  }

  // Runs even on failure. Offset 30 with size 15 gives 45, and missing data gives 0.
  this.page = (result.data?.offset ?: 0) + (result.data?.size ?: 0)
  this.loading2 = false
  // Only a page of exactly 15 counts as full.
  val isMore = result.data?.size == 15
  val newList = mutableListOf<Any>()

  // Photos, or the empty-state description
  when {
    photos.isEmpty() -> {
      newList += DescriptionItem(TextResource(R.string.gallery_empty_description), null)
    }
    else -> newList.addAll(photos)
  }

  // Load more
  if (isMore) {
    newList += LoadMoreItem()
  }

  photosLiveData.postValue(newList)
  if (showLoading) setLoading(false)
}
