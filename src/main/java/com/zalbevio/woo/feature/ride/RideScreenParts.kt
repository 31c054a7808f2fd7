package com.zalbevio.woo.feature.ride

import android.view.View
import app.base.BaseActivity
import app.dialogs.GenerateDialog
import com.zalbevio.woo.feature.component.ToolbarView

/** The screen's toolbar under the name the ride screen asks for it. */
fun BaseActivity<*, *>.getToolbarView(): ToolbarView? = toolbar

/** The ride screen's buttons; [kind] 26: the safety button opens the safety link sheet. */
class RideClickListener(private val activity: RideActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            26 -> (activity.stateHolder as GenerateDialog).dialog.show()
        }
    }
}
