/*
 * Hosts the list and detail views of one session's jumps, with a filter control and toolbar
 * actions. initViews passes the session id and an optional jump index from the intent to
 * JumpsViewModel. Setting sessionIdData there starts the session load, because sessionDetail is
 * switch-mapped from it. The filter control reports to onProgressChanged, which rebuilds the list
 * through reloadJumps. updateFilterAction keeps the info and filter actions in step with the
 * filter state and the selection. Back leaves detail view before it leaves the screen.
 */
package com.zalbevio.woo.feature.sessiondetail.jumps

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import app.binding.ActivityJumpsBinding
import app.jumps2.JumpActions
import app.jumps2.JumpsObserver
import app.jumps2.ViewMode
import kotlin.reflect.KClass
import app.model2.TextResource
import app.sheet.SheetItem
import timber.log.Timber
import app.ui.holder.OrderSlot
import app.ui.holder.SeekListener

class JumpsActivity : HiltBaseActivity<ActivityJumpsBinding, JumpsViewModel>(8), SeekListener {


    override fun viewModelClass() = JumpsViewModel::class
    /**
     * Built once, unlike filterAction, whose icon must follow the filter state.
     */
    private val infoAction: SheetItem = SheetItem(
        R.drawable.ic_info,
        null,
        TextResource(R.string.general_info),
        JumpActions(this, 0)
    )
    /**
     * Replaced by updateFilterAction in initViews before it reaches the toolbar.
     */
    private var filterAction: SheetItem = SheetItem(
        R.drawable.ic_filter_inactive,
        null,
        TextResource(R.string.jumps_option_filter_title),
        JumpActions(this, 1)
    )

    companion object {
        @JvmStatic
        fun showFragment(activity: JumpsActivity, clazz: KClass<*>) {
            // Uses the no-argument constructor, so clazz must name a Fragment subclass that has
            // one; any other class fails the cast.
            val fragment = clazz.java.newInstance() as Fragment

            // Fragment transaction on the activity's container, committed without state loss allowance
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Replace removes whatever fragment the container already holds.
            transaction.replace(activity.binding.container.id, fragment)
            transaction.commit()
        }
    }

    override fun layoutRes() = R.layout.activity_jumps

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.jumps_title)
        // No jump is selected yet, so the filter action takes the first slot.
        updateFilterAction()
        binding.jumpsFilter.setListener(this)

        // A missing id closes the screen and returns before the view model is given anything.
        val sessionId = intent.getStringExtra("session_id")
        if (sessionId == null) {
            Timber.e("Started Jumps activity without a session id, finishing")
            finish()
            return
        }
        // -1 is the default for an absent extra and becomes null, meaning no jump is preselected.
        val selectedJumpIndex = intent.getIntExtra("jump_index", -1)
        val selectedIndex = if (selectedJumpIndex == -1) null else selectedJumpIndex
        viewModel.sessionIdData.value = sessionId
        viewModel.selectedJumpIndex = selectedIndex
    }

    override fun observeViewModel() {
        lifecycle.addObserver(viewModel.billingRepository)
        viewModel.viewMode.observe(this, JumpsObserver(this, 0))
        viewModel.selectedItem.observe(this, JumpsObserver(this, 1))
        viewModel.listItems.observe(this, JumpsObserver(this, 2))
        viewModel.sessionDetail.observe(this, JumpsObserver(this, 3))
    }

    /** The toolbar's actions follow the selected jump. */
    fun onSelectedJumpChanged() = updateFilterAction()

    /**
     * A new SheetItem is built each time because its icon is fixed at construction; model true
     * shows the active filter icon.
     */
    internal fun updateFilterAction() {
        filterAction = SheetItem(
            if (binding.jumpsFilter.model) {
                R.drawable.ic_filter_active
            } else {
                R.drawable.ic_filter_inactive
            },
            null,
            TextResource(R.string.jumps_option_filter_title),
            JumpActions(this, 1)
        )

        // With a jump selected, info goes first and filter second; otherwise filter goes first and
        // the second slot is cleared with null.
        if (viewModel.selectedItem.value != null) {
            binding.toolbar.putAction(OrderSlot.FIRST, infoAction)
            binding.toolbar.putAction(OrderSlot.SECOND, filterAction)
        } else {
            binding.toolbar.putAction(OrderSlot.FIRST, filterAction)
            binding.toolbar.putAction(OrderSlot.SECOND, null)
        }

    }

    /**
     * canFilter only decides whether the toolbar icon is refreshed, while the list is reloaded on
     * every change. With the filter off, null bounds make reloadJumps fall back to its widest
     * range.
     */
    override fun onProgressChanged(progress: Int, canFilter: Boolean, maxProgress: Int) {
        if (canFilter) updateFilterAction()
        if (binding.jumpsFilter.model) {
            viewModel.reloadJumps(progress, maxProgress)
        } else {
            viewModel.reloadJumps(null, null)
        }
    }

    override fun onBackPressed() {
        var consumed = false

        // In detail view, back only clears the selection; selectJump(null) finds no match and
        // returns to list view.
        if (viewModel.viewMode.value == ViewMode.DETAIL) {
            viewModel.selectJump(null)
            consumed = true
        }

        if (!consumed) {
            super.onBackPressed()
        }
    }

}
