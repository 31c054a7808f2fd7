/*
 * Shows a spot's photos in a pull-to-refresh list. initViews reads the spot id from the launching
 * intent, stores it on the view model and asks for page 0 with a reset, or closes the screen when
 * the id is missing. The loading LiveData drives the refresh spinner, and each emitted photo list
 * replaces the adapter's items. onLoadMore requests viewModel.page and sets loading2 before it
 * does, so further scroll callbacks are ignored while loading2 stays true.
 */
package com.zalbevio.woo.feature.gallery

import android.os.Bundle
import com.zalbevio.woo.R
import app.binding.RefreshListBinding
import feed.OnLoadMoreListener
import app.gallery2.GalleryAdapter
import timber.log.Timber
import app.woo.base.WooBaseActivity

class GalleryActivity : WooBaseActivity<RefreshListBinding, GalleryViewModel>(), OnLoadMoreListener {
    @JvmField
    val adapter = GalleryAdapter(this)

    override fun getLayoutResource() = R.layout.activity_gallery

    override fun getViewModelClass() = GalleryViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        toolbarView?.setTitle(R.string.gallery_title)

        binding<RefreshListBinding>().list.adapter = adapter
        binding<RefreshListBinding>().refreshLayout.setOnRefreshListener {
            // Pull-to-refresh always restarts from page 0 with reset, which also raises the
            // loading state.
            viewModel.loadPhotos(0, true)
        }

        val spotId = intent.getStringExtra("spot_id")
        if (spotId == null) {
            Timber.w("Showing gallery without spot, finishing...")
            // The screen cannot work without a spot, because loadPhotos returns early while spotId
            // is null.
            finish()
        } else {
            viewModel.spotId = spotId
            viewModel.loadPhotos(0, true)
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(this) { loading ->
            binding<RefreshListBinding>().refreshLayout.isRefreshing = loading == true
        }

        viewModel.photosLiveData.observe(this) { photos ->
            adapter.setItems(photos)
        }
    }

    override fun onLoadMore() {
        if (!viewModel.loading2) {
            viewModel.loading2 = true
            viewModel.loadPhotos(viewModel.page, false)
        }
    }

    companion object {
        /** The static that the gallery observer reads first. */
        const val defaultValue = 0
    }
}
