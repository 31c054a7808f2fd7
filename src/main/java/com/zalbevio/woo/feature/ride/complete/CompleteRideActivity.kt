/*
 * Shows the end-of-ride screen: three views get their own CompleteRideClickListener, and every
 * view model flow is turned into LiveData, with CompleteRideBinder drawing each value. The done
 * button is enabled from connection and saving state together. Pressing back asks for
 * confirmation, and only the discard choice closes the screen. Each resume asks the view model to
 * refresh the device state.
 */
package com.zalbevio.woo.feature.ride.complete

import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.ride.complete.CompleteRideBinder
import app.ride.complete.CompleteRideClickListener
import app.bluetooth.ConnectedState
import com.zalbevio.woo.R
import com.zalbevio.woo.databinding.ActivityRideCompleteBinding
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlin.reflect.KClass
import app.model2.BlockingMessage
import sheet.SheetItem
import app.woo.base.WooBaseActivity
import app.base.showBlockingMessage

class CompleteRideActivity :
    WooBaseActivity<ActivityRideCompleteBinding, CompleteRideViewModel>(27) {

    override fun getLayoutId(): Int {
        return R.layout.activity_ride_complete
    }

    override fun getViewModelClass(): KClass<CompleteRideViewModel> {
        return CompleteRideViewModel::class
    }

    override fun initViews(savedInstanceState: Bundle?) = setupClickListeners(savedInstanceState)

    fun setupClickListeners(savedInstanceState: Bundle?) {
        // The three listeners differ only in the number passed with the activity.
        binding.doneButton.setOnClickListener(CompleteRideClickListener(this, 2))
        binding.summaryContainer.setOnClickListener(CompleteRideClickListener(this, 0))
        binding.primaryButton.setOnClickListener(CompleteRideClickListener(this, 1))
    }

    override fun observeViewModel() {
        viewModel.loading.observe(this) { loading ->
            CompleteRideBinder.updateLoadingView(binding, loading)
        }
        viewModel.sessionId.asStateFlow().asLiveData().observe(this) { id ->
            CompleteRideBinder.updateOfflineIdentifierView(binding, id)
        }
        viewModel.connectionState.asLiveData().observe(this) { state ->
            CompleteRideBinder.updateConnectionView(binding, state)
        }
        viewModel.isSaving.asLiveData().observe(this) { saving ->
            CompleteRideBinder.updateProgressView(binding, saving)
        }
        // For example, a connected sensor while saving still gives a disabled button; only
        // connected and not saving enables it.
        combine(viewModel.connectionState, viewModel.isSaving) { state, saving ->
            state is ConnectedState && !saving
        }
            .asLiveData().observe(this) { enabled ->
                CompleteRideBinder.updateDoneButtonView(binding, enabled)
            }
        viewModel.isDiscarding.asStateFlow().asLiveData().observe(this) { discarding ->
            CompleteRideBinder.updateDiscardProgressView(binding, discarding)
        }
        // Each event is handled with this activity, so the binder can act on the screen itself.
        viewModel.events.flow.asLiveData().observe(this) { event ->
            CompleteRideBinder.handleRideEvent(this, event)
        }
        viewModel.rideSummary.asLiveData().observe(this) { summary ->
            CompleteRideBinder.updateSummaryCard(binding, summary)
        }
        // The download's and the complete button's questions
        viewModel.toasts.observe(this) { message ->
            (message as? BlockingMessage)?.let { showBlockingMessage(this, it) }
        }
    }

    override fun onBackPressed() {
        // super is never called, so back alone never closes the screen.
        showDiscardDialog()
    }

    private fun showDiscardDialog() {
        showBlockingMessage(
            this,
            BlockingMessage(
                title = R.string.ride_discard_confirm_title,
                summary = R.string.ride_discard_confirm_description,
                primaryButton = SheetItem(R.string.general_cancel) {},
                secondaryButton = SheetItem(R.string.general_discard) { finish() }
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included.
        viewModel.refreshDeviceState()
    }

    companion object {
        /** The binder's observers start no activity with flags of their own. */
        const val NO_FLAGS = 0
    }
}
