/*
 * Shows a pull-to-refresh list of messages. Setup attaches the adapter, wires the refresh gesture
 * and starts a first load through the view model. The observers then copy the view model's loading
 * flag onto the spinner and pass each value emitted on messages3 to the adapter.
 */
package com.zalbevio.woo.feature.woomessages

import achievement.ui.MultiTypeAdapter
import android.os.Bundle
import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WooMessagesBaseBinding as ActivityWooMessagesBinding
import messages.MessageListener

@AndroidEntryPoint
class WooMessagesActivity : HiltBaseActivity<ActivityWooMessagesBinding, WooMessagesViewModel>(),
    MessageListener {

    private val adapter =
        MultiTypeAdapter(this)

    companion object {
        internal const val INITIAL = 0
    }

    override fun getLayoutId() = R.layout.activity_woo_messages
    override fun getViewModelClass() = WooMessagesViewModel::class
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(R.string.woo_messages_title)
        binding.messagesList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMessages()
        }
        // Load on screen start, not only when the user pulls to refresh.
        viewModel.loadMessages()
    }

    override fun observeViewModel() {
        // A null loading value counts as not refreshing.
        viewModel.loading.observe(this) { loading ->
            binding.refreshLayout.isRefreshing = loading == true
        }
        viewModel.messages3.observe(this) { messages ->
            adapter.dispatchEvent(messages)
        }
    }
}
