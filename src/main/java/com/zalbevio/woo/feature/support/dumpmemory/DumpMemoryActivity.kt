/*
 * Runs the memory-dump screen. The toolbar back arrow and the action button call dump(true),
 * system back calls dump(false), and each dump launches DumpMemoryCoroutine in lifecycleScope.
 * While the activity is started, it observes the view model's flows. A downloaded file goes to
 * shareFileViaEmail. Link status paired with upload state is logged and, reduced to transferState,
 * handed to a DumpMemoryObserver. Device store state goes to another observer, and one-shot events
 * become toasts.
 */
package com.zalbevio.woo.feature.support.dumpmemory

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import app.binding.DumpMemoryBinding
import app.bluetooth.link.transferState
import app.dumpmemory.DumpMemoryObserver
import dumpmemory.DumpMemoryCoroutine
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DumpMemoryActivity : HiltBaseActivity<DumpMemoryBinding, DumpMemoryViewModel>(12) {

    override fun getLayoutId() = R.layout.activity_dump_memory

    override fun getViewModelClass() = DumpMemoryViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.dump_memory_title)
        toolbar?.setOnBackPressed { dump(true) }

        binding<DumpMemoryBinding>().actionButton.setOnClickListener { dump(true) }
    }

    override fun observeState() {
        // memoryDump is null for every status except Downloaded, so nothing is shared until a file
        // exists.
        viewModel<DumpMemoryViewModel>().memoryDump.asLiveData().observe(this) { file -> file?.let { shareFileViaEmail(it) } }

        combine(
            viewModel<DumpMemoryViewModel>().statusFlow,
            viewModel<DumpMemoryViewModel>().uploadState.asStateFlow()
        ) { link, upload -> UploadStatusCombined(link, upload) }.asLiveData().observe(this) {
            Log.d("DumpMemoryActivity", "Upload report $it")
        }

        // Re-pairs on each emission of either flow, so the observer always gets the latest
        // transferState together with the latest upload state.
        combine(viewModel<DumpMemoryViewModel>().statusFlow, viewModel<DumpMemoryViewModel>().uploadState) { link, upload ->
            link.transferState to upload
        }.asLiveData().observe(this) { DumpMemoryObserver(this, 1).invoke(it) }

        viewModel<DumpMemoryViewModel>().device.store.state.asLiveData().observe(this) { DumpMemoryObserver(this, 0).invoke(it) }

        // Events of any other type are ignored.
        viewModel<DumpMemoryViewModel>().events.flow.asLiveData().observe(this) {
            if (it is DumpEventLongUploading) {
                showToast(getString(R.string.dump_memory_str_1))
            } else if (it is DumpEventFailed) {
                showToast(getString(R.string.general_error_generic))
            }
        }
    }

    override fun onBackPressed() {
        // Passes false, unlike the toolbar back arrow and the action button.
        dump(false)
    }

    /** Leaves the screen, stopping a dump still running: the sensor went away. */
    fun closeScreen(force: Boolean) = dump(force)

    fun dump(force: Boolean) {
        lifecycleScope.launch { DumpMemoryCoroutine(this@DumpMemoryActivity, force) }
    }
}
