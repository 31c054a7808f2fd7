/*
 * Exposes submitted() and thanksVisible() to page JavaScript as Android.submitted() and
 * Android.thanksVisible(), and builds those call strings from javascriptName for the injected
 * scripts. Both methods cast the listener to AddQuiverPropertyActivity and can reach its
 * onFormSubmitted.
 */
package com.zalbevio.woo.feature.web.addquiverproperty

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import io.sentry.Sentry
import io.sentry.SentryLevel
import web.QuiverFormListener

@Keep
class TypeFormFinishedInterface(private val listener: QuiverFormListener) {

    val javascriptName = "Android"

    val javascriptCallSubmitted = "$javascriptName.submitted();"

    val javascriptCallThanksVisible = "$javascriptName.thanksVisible();"

    @JavascriptInterface
    fun submitted() {
        (listener as AddQuiverPropertyActivity).onFormSubmitted()
    }

    @JavascriptInterface
    fun thanksVisible() {
        (listener as AddQuiverPropertyActivity).apply {
            // A thank-you screen seen without a recorded submission is reported to Sentry as an
            // error, then treated as a submission; once submitted is set, later calls do nothing.
            if (!viewModel<AddQuiverPropertyViewModel>().submitted) {
                Sentry.captureMessage("Detected Quiver Brand/Model submission trigger failure", SentryLevel.ERROR)
                onFormSubmitted()
            }
        }
    }
}
