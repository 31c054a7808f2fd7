package com.zalbevio.woo.feature.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber
import versions.WooLastErrorPreference

// The support screen's last sensor error and its e-mail action, under the names the screen uses.

/** The sensor's last error as the support screen shows it: line, code, time and file. */
fun WooLastErrorPreference.toErrorResponse(): WooLastErrorPreference = this

object AppContext {
    /** Opens the user's e-mail app to write to support. */
    fun goToEmailIntent(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No e-mail app")
        }
    }
}
