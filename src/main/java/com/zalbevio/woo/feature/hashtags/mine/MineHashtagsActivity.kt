/*
 * Lists the current user's hashtags from currentUserFlow and lets the user add or delete them. The
 * toolbar add action opens SelectHashtagActivity with request code 1006. onActivityResult reads
 * the picked Hashtag, ignores it when its text is missing or already in the list, and otherwise
 * sets loading and runs MineHashtagsLoader in the view model's scope. A tap on a listed hashtag
 * goes through canSelect, which asks for confirmation and hands the text to the view model's
 * deleteAction. Pull-to-refresh calls the view model's refresh.
 */
package com.zalbevio.woo.feature.hashtags.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.showBlockingMessage
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagActivity
import app.binding.RefreshListBaseBinding
import hashtaglist.HashtagAdapter
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model2.BlockingMessage
import app.model2.Hashtag
import app.model2.text
import app.hashtags.mine.MineHashtagsLoader
import app.model2.TextResource
import feed.ui.SessionSelectionListener
import app.sheet.BaseSheetItem
import app.sheet.SheetItem
import timber.log.Timber
import app.ui.holder.OrderSlot
import base.DefaultActivity as WooBaseActivity
import com.zalbevio.woo.feature.gallery.binding

class MineHashtagsActivity : WooBaseActivity<MineHashtagsViewModel>(), SessionSelectionListener {
    private val adapter = HashtagAdapter(this)
    private val addAction = SheetItem(
        R.drawable.ic_add,
        TextResource(R.string.quiver_add_title)
    ) {
        // Request code 1006 must match the check in onActivityResult, or the picked hashtag is
        // dropped.
        startActivityForResult(Intent(this, SelectHashtagActivity::class.java), 1006)
    }

    override val layoutResId: Int = R.layout.activity_hashtags

    override fun getViewModelClass() = MineHashtagsViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        binding<RefreshListBaseBinding>().toolbar.setTitle(R.string.my_hashtags_title)
        toolbarView?.putAction(OrderSlot.FIRST, addAction)

        binding<RefreshListBaseBinding>().list.adapter = adapter

        binding<RefreshListBaseBinding>().refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun observeViewModel() {
        // The flow is turned into LiveData observed with this activity as owner, so the adapter
        // only updates while the screen is active.
        viewModel.currentUserFlow
            .asStateFlow()
            .asLiveData()
            .observe(this) { hashtags ->
                adapter.setItems(hashtags)
            }
    }

    /**
     * A null hashtag returns false with no dialog. Otherwise the method returns true at once, and
     * deletion happens only if the dialog's delete action is tapped. Cancel does nothing.
     */
    override fun canSelect(hashtag: Hashtag?): Boolean {
        if (hashtag == null)
            return false

        showBlockingMessage(
            this, BlockingMessage(
                title = TextResource(R.string.my_hashtags_delete_hashtag_title),
                subtitle = TextResource(R.string.my_hashtags_delete_hashtag_description),
                destructive = true,
                leftAction = BaseSheetItem(R.string.general_cancel) { },
                rightAction = BaseSheetItem(R.string.general_delete) {
                    viewModel.deleteAction.call(hashtag.text)
                }
            )
        )
        return true
    }

    /**
     * This is deliberately empty, because on this screen a tap works through canSelect.
     */
    override fun select(hashtag: Hashtag?) { }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1006: a hashtag was picked in SelectHashtagActivity
        if (requestCode == 1006 && data != null) {
            // The key "result_hashtag" must match the extra that SelectHashtagActivity.select puts
            // into its result intent.
            val hashtag = data.getParcelableExtra<Hashtag>("result_hashtag")

            if (hashtag != null) {
                val value = hashtag.text
                if (value == null) {
                    Timber.e("Attempt to add hashtag without value, ignoring!")
                    return
                }

                val currentSelection = viewModel.currentUserFlow.value
                // This compares the picked text with the current list. For example, with "surf"
                // already saved, picking "surf" shows the already-added message and nothing is
                // saved.
                if (currentSelection.contains(value)) {
                    viewModel.showMessageRes(R.string.my_hashtags_error_already_added)
                    return
                }

                viewModel.setLoading(true)

                val model = viewModel
                // The loader runs in the view model's scope rather than the activity's, so its
                // lifetime follows the view model.
                model.viewModelScope.launch {
                    MineHashtagsLoader(model, hashtag)(this)
                }
            }
        }
    }
}
