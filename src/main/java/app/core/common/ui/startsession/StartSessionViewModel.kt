package app.core.common.ui.startsession

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** The start screen of a Pro session: whether to remind the rider to protect the phone. */
class StartSessionViewModel(application: Application) : AndroidViewModel(application) {

    // The app's default preferences, which the configure-session screen keeps the same choice in
    private val preferences =
        application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    fun shouldShowProtectPhoneWarning(): Boolean = !preferences.getBoolean(SKIP_REMIND_PHONE_PROTECT, false)

    fun disableProtectPhoneWarning() {
        preferences.edit().putBoolean(SKIP_REMIND_PHONE_PROTECT, true).apply()
    }

    /** Keeps the chosen session and its modes, which the pro ride and its location service read. */
    fun saveSessionChoice(type: app.core.common.ui.session.SessionType, safety: Boolean, liveSharing: Boolean) {
        preferences.edit().putString("pro_session_type", type.name).putBoolean("pro_session_safety", safety)
            .putBoolean("pro_session_live_sharing", liveSharing).remove("pro_session_start").apply()
    }

    companion object {
        const val SKIP_REMIND_PHONE_PROTECT = "pro_session_start_skip_remind_phone_protect"
    }
}
