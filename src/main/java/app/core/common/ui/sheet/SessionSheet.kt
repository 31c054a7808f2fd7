package app.core.common.ui.sheet

import android.content.Context
import android.view.LayoutInflater
import app.core.common.databinding.SessionSheetBinding
import app.core.common.ui.session.SessionType
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The sheet a Pro session starts from: whether the safety contacts get the ride's link and whether the ride is
 * shared live, and the start button.
 */
class SessionSheet(context: Context, inflater: LayoutInflater, val listener: SessionSheetListener) {

    val binding = SessionSheetBinding.inflate(inflater)

    val dialog = BottomSheetDialog(context).apply { setContentView(binding.root) }

    fun dismiss() {
        dialog.dismiss()
    }

    interface SessionSheetListener {
        fun startSession(type: SessionType, safetyEmergencyContactsSelected: Boolean, liveSharingSelected: Boolean)
    }
}
