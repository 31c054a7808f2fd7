/*
 * Search screen for picking a hashtag. Text typed into the toolbar search is written to
 * searchQuery. observeViewModel filters the user's own hashtags, all hashtags and the suggestions
 * by case-insensitive containment of that query, then combines them with the loading flag into one
 * adapter update. Tapping a hashtag calls select, which returns it under "result_hashtag" and
 * finishes. The intent extras "search_is_add" and "search_focus_direct" change the hint and IME
 * action, and focus the search field.
 */
package com.zalbevio.woo.feature.hashtags.select

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.zalbevio.woo.R
import app.binding.RefreshListBaseBinding
import hashtaglist.HashtagAdapter
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.model2.Hashtag
import app.model2.text
import feed.ui.SessionSelectionListener
import base.DefaultActivity as WooBaseActivity
import com.zalbevio.woo.feature.gallery.binding
import util.observeIn

class SelectHashtagActivity : WooBaseActivity<SelectHashtagViewModel>(), SessionSelectionListener {
    @JvmField
    val adapter = HashtagAdapter(this)

    override val layoutResId: Int = R.layout.activity_hashtags

    override fun getViewModelClass() = SelectHashtagViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        binding<RefreshListBaseBinding>().toolbar.bindSearch(
            lifecycleScope,
            false
        ) {
            viewModel.searchQuery.value = it
        }

        // In add mode the keyboard shows a Done action and the hint asks for a new hashtag;
        // otherwise the hint asks for a search.
        if (intent.getBooleanExtra("search_is_add", false)) {
            binding<RefreshListBaseBinding>().toolbar.setSearchHint(R.string.select_hashtag_input_hint_add)
            binding<RefreshListBaseBinding>().toolbar.setSearchImeActionDone(true)
        } else {
            binding<RefreshListBaseBinding>().toolbar.setSearchHint(R.string.select_hashtag_input_hint_search)
        }

        if (intent.getBooleanExtra("search_focus_direct", false)) {
            binding<RefreshListBaseBinding>().toolbar.binding.searchInput.requestFocus()
        }

        binding<RefreshListBaseBinding>().list.adapter = adapter

        binding<RefreshListBaseBinding>().refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun observeViewModel() {
        val searchQuery = viewModel.searchQuery.asStateFlow()
        val model = viewModel
        val myHashtags = model.currentUserFlow.asStateFlow()
            .combine(searchQuery) { values, query -> values.filter { it.contains(query, ignoreCase = true) } }
        val model1 = viewModel
        val hashtags = model1.hashtags
            .combine(searchQuery) { list, query -> list.filter { it.text?.contains(query, ignoreCase = true) == true } }
        val model2 = viewModel
        val suggestions = model2.suggestions
            .combine(searchQuery) { list, query -> list.filter { it.text?.contains(query, ignoreCase = true) == true } }
        val loading = viewModel.loading.asFlow()

        // combine emits only after all five flows have emitted, so nothing appears until the
        // loading LiveData holds a value. refresh, called at construction, sets that value.
        combine(searchQuery, myHashtags, hashtags, suggestions, loading) { query, mine, all, suggested, isLoading ->
            adapter.setItems(query, mine, all, suggested)
            binding<RefreshListBaseBinding>().refreshLayout.isRefreshing = isLoading
        }.asLiveData().observeIn(this)
    }

    /**
     * Returning false sends every tap to select instead.
     */
    override fun canSelect(hashtag: Hashtag?) = false

    override fun select(hashtag: Hashtag?) {
        val intent = Intent()
        intent.putExtra("result_hashtag", hashtag)
        // MineHashtagsActivity checks only its request code and non-null data, not this result
        // code.
        setResult(1006, intent)
        finish()
    }
}

/** The toolbar's search field under the name the hashtag search gives it. */
val app.binding.FormBinding.searchInput: android.widget.EditText
    get() = editText
