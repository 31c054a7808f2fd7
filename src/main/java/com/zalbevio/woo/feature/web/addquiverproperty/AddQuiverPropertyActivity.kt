/*
 * Shows a web form and detects its submission by injecting JavaScript into the WebView every 500
 * ms. One script hooks the submit buttons, another looks for the thank-you screen, and both call
 * back through the registered interface object. The polling runs as pendingJob in lifecycleScope.
 * restartWatcher replaces it, and so does onResume once a restart was requested; onPause and
 * onFormSubmitted cancel it. onFormSubmitted marks the view model as submitted and shows a
 * blocking message whose OK button finishes the screen.
 */
package com.zalbevio.woo.feature.web.addquiverproperty

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zalbevio.woo.R
import app.binding.BaseWebBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model2.BlockingMessage
import app.sheet.BaseSheetItem
import app.web.quiver.HiltBaseActivity as BaseWebActivity
import web.QuiverFormListener
import app.web.quiver.WebViewStyleCoroutine
import app.base.showBlockingMessage

class AddQuiverPropertyActivity : BaseWebActivity(0), QuiverFormListener {

    /**
     * Its call strings are spliced into the injected scripts, so they must match the name it is
     * registered under in initViews.
     */
    val typeFormInterface = TypeFormFinishedInterface(this)

    /**
     * Every start cancels and clears the previous job first, so at most one watcher runs.
     */
    var pendingJob: Job? = null

    override fun getViewModelClass() = AddQuiverPropertyViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        toolbar?.setTitle(R.string.add_quiver_property_title)
        with(binding<BaseWebBinding>().webView) {
            addJavascriptInterface(typeFormInterface, typeFormInterface.javascriptName)
        }
    }

    override fun getInitialUrl() = "https://form.typeform.com/to/FORM_ID"

    override fun shouldOverrideUrl(uri: Uri?) = uri?.host == "www.typeform.com" && uri?.path == "/explore/"

    override fun restartWatcher() {
        // Lets onResume restart polling after a pause.
        viewModel<AddQuiverPropertyViewModel>().restartRequested = true
        pendingJob?.cancel("Stopping")
        pendingJob = null
        pendingJob = lifecycleScope.launch { watchSubmission() }
    }

    // Re-injects the form triggers every 500 ms until the coroutine is cancelled
    suspend fun watchSubmission() {
        // delay is cancellable, so cancelling pendingJob stops the loop here.
        delay(500)
        with(binding<BaseWebBinding>().webView) {
            // Trigger - The Submit button
            val triggerButtonSubmitScript = """
            try {
                Array.from(document.getElementsByTagName('button')).forEach ( b => {
                  if (b.getAttribute('data-qa').includes('submit-button')) {
                      console.log(b)
                      b.onclick = function() {
                          if (document.getElementsByName('email')[0].value.trim() === '') {
                              // console.log('EMAIL EMPTY')
                          } else {
                              ${typeFormInterface.javascriptCallSubmitted}
                          }
                      }
                  }
                } );
            } catch (error) {
                console.log(error);
            }
        """.trimIndent()
            // The new onclick reports a submission only when the first field named email is
            // non-blank after trimming. Assigning onclick replaces the earlier handler, so
            // repeated passes do not stack calls.
            evaluateJavascript(triggerButtonSubmitScript) {} // WebView should inject the 'Android' object into JS space

            // Trigger 2 - The Confirmation screen
            val triggerShownConfirmationScreen = """
            try {
                Array.from(document.getElementsByTagName('div')).forEach ( b => {
                    if (b.getAttribute('data-qa') && b.getAttribute('data-qa').includes('thank-you-screen-visible')) {
                        ${typeFormInterface.javascriptCallThanksVisible}
                    }
                } );
            } catch (error) {
                console.log(error);
            }
        """.trimIndent()
            // Runs again on each pass, so thanksVisible can fire repeatedly while the thank-you
            // screen stays visible.
            evaluateJavascript(triggerShownConfirmationScreen) {} // WebView should inject the 'Android' object into JS space
        }
        watchSubmission()
    }

    fun onFormSubmitted() {
        // Set first so that thanksVisible stops treating later passes as missed submissions.
        viewModel<AddQuiverPropertyViewModel>().submitted = true
        pendingJob?.cancel("Stopping")
        pendingJob = null
        // Launched apart from pendingJob, so it is not cancelled along with the watcher.
        lifecycleScope.launch(Dispatchers.Main) { WebViewStyleCoroutine(this@AddQuiverPropertyActivity, null).invokeSuspend(Unit) }
        showBlockingMessage(
            this,
            BlockingMessage(
                titleRes = R.string.add_quiver_property_submitted_title,
                descriptionRes = R.string.add_quiver_property_submitted_description,
                firstButton = BaseSheetItem(R.string.general_ok) { finish() }
            )
        )
    }

    override fun onPause() {
        super.onPause()
        pendingJob?.cancel("Stopping")
        pendingJob = null
    }

    override fun onResume() {
        super.onResume()

        if (viewModel<AddQuiverPropertyViewModel>().restartRequested) {
            pendingJob?.cancel("Stopping")
            pendingJob = null
            pendingJob = lifecycleScope.launch { watchSubmission() }
        }
    }

    companion object {
        /** Read by the page scripts' result callback (EvaluateJsCallback), which loads this screen's class; no value. */
        const val STATE = 0
    }
}
