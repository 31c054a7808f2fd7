package com.zalbevio.woo.feature.web.garminconnect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalbevio.woo.R
import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import app.web.quiver.HiltBaseActivity as BaseWebActivity
import app.base.showBlockingMessage

class GarminConnectActivity : BaseWebActivity(1) {
    override fun getViewModelClass() = GarminConnectViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        toolbar?.setTitle(R.string.connect_garmin_title)
    }

    override fun getInitialUrl(): String? = intent.getStringExtra("url")

    override fun shouldOverrideUrl(uri: Uri?): Boolean {
        var handled = false
        if (uri != null && uri.scheme == "woosports" && uri.host == "garmin" && uri.path == "/connect") {
            // Maps each query name to its first value, so ?status=error&message=Denied gives
            // status error and message Denied.
            val params = uri.queryParameterNames?.map { it to uri.getQueryParameter(it) }?.toMap()
            val i = Intent()
            if (params?.get("status") == "success") {
                i.putExtra("result_success", true)
                setResult(1052, i)
                finish()
            } else {
                // A missing message falls back to Unknown error, and OK sets the result but does
                // not finish the screen.
                val alertDialogInfo = BlockingMessage(
                    titleText = TextResource(R.string.connect_garmin_failed_title),
                    message = TextResource(
                        getString(
                            R.string.connect_garmin_failed_description_x,
                            params?.get("message") ?: "Unknown error"
                        )
                    ),
                    firstButton = BaseSheetItem(R.string.general_ok) { setResult(1053, i) }
                )
                showBlockingMessage(this, alertDialogInfo)
            }
            // Both branches count as handled, while any other URI returns false.
            handled = true
        }
        return handled
    }
}
