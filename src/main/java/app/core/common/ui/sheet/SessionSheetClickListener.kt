package app.core.common.ui.sheet

import android.view.View
import app.core.common.ui.session.SessionType

/** The sheet's start button: closes the sheet and starts a session of [type] with the chosen sharing. */
class SessionSheetClickListener(private val sheet: SessionSheet, private val type: SessionType) : View.OnClickListener {

    override fun onClick(v: View?) {
        val safety = sheet.binding.safetyContactsSwitch.isChecked
        val live = sheet.binding.liveSharingSwitch.isChecked
        sheet.dismiss()
        sheet.listener.startSession(type, safety, live)
    }
}
