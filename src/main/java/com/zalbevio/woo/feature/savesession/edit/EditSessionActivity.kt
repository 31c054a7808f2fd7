/*
 * Hosts the session editor, which is driven by the shared SaveSessionsViewModel. setupView reads
 * the session_id extra and asks the view model to load that session. observeViewModel passes each
 * delivered view state to updateUI, which hands the state's session to LambdaHandler. A back press
 * either finishes with result 1001 when a hosted detail fragment already holds a result, or shows
 * a full-height confirmation whose Yes button runs the default back behaviour.
 */
package com.zalbevio.woo.feature.savesession.edit

import android.os.Bundle
import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass
import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import timber.log.Timber
import app.base.showBlockingMessage
import app.binding.SaveSessionsBinding2 as EditSessionBinding
import app.handlers.EditSessionShow as LambdaHandler

/**
 * Screen for editing an existing saved session.
 *
 * Pressing back asks for confirmation before the changes are discarded.
 */
@AndroidEntryPoint
class EditSessionActivity : HiltBaseActivity<EditSessionBinding, SaveSessionsViewModel>() {

    override fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so states stop arriving once the
        // screen is destroyed.
        viewModel.events.observe(this) { event ->
            event.onValue { viewState -> updateUI(viewState) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_session
    override fun viewModelClass(): KClass<SaveSessionsViewModel> =
        SaveSessionsViewModel::class

    override fun setupView(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.edit_session_title)

        val id = intent.getStringExtra("session_id")

        // Without an id there is nothing to load, so the screen logs and closes, and the return
        // keeps loadSession from being called.
        if (id == null) {
            Timber.Forest.e("Started Activity edit screen without a session id, finishing")
            finish()
            return
        }

        viewModel.loadSession(id)
    }

    private fun updateUI(state: EditSessionViewState) {
        LambdaHandler(this, 3).invoke(state.session)
    }

    override fun onBackPressed() {
        // The editor goes back once the session is saved: the detail it came from then reloads it.
        val saved = supportFragmentManager.fragments.any { (it as? app.detail.session.DetailSessionFragment)?.viewModel?.result?.value != null }
        // Example: if any attached fragment is a DetailSessionFragment whose result value is
        // non-null, the screen returns code 1001 and closes without asking; in every other case
        // the discard dialog appears.
        if (saved) {
            setResult(1001)
            finish()
            return
        }
        showDiscardChanges()
    }

    private fun showDiscardChanges() {
        // Cancel has an empty action, so the dialog just closes. Yes calls the superclass
        // onBackPressed, which bypasses the override above, so the dialog is not shown a second
        // time.
        showBlockingMessage(
            this,
            BlockingMessage(
                title = TextResource(R.string.edit_session_discard_title),
                description = TextResource(R.string.edit_session_discard_description),
                isFullHeight = true,
                cancelButton = BaseSheetItem(R.string.general_cancel) {},
                actionButton = BaseSheetItem(R.string.general_yes) { super.onBackPressed() },
            )
        )
    }
}
