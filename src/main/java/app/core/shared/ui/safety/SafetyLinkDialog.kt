package app.core.shared.ui.safety

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.zalbevio.woo.R

/** The views of dialog_safety_link: share the link, generate a new one (with its loader) and close. */
class SafetyLinkDialogBinding(val root: View) {
    val share: MaterialButton = root.findViewWithTag("binding_1")
    val generate: MaterialButton = root.findViewById(R.id.generate)
    val generateLoader: ProgressBar = root.findViewById(R.id.generate_loader)
    val cancel: TextView = root.findViewById(R.id.cancel)
}

/**
 * The pro ride's safety-link dialog: the rider shares the ride's link with the safety contacts, or generates one;
 * the [Listener] (the ride screen) does both.
 */
class SafetyLinkDialog(activity: Activity, inflater: LayoutInflater, private val listener: Listener) {

    interface Listener {
        fun shareSafetyLink()
        fun generateSafetyLink()
    }

    val binding = SafetyLinkDialogBinding(inflater.inflate(R.layout.dialog_safety_link, null, false))

    val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.sheet_safety_link_title)
        .setView(binding.root)
        .create()

    init {
        binding.share.setText(R.string.navigation_share_title)
        binding.generate.setText(R.string.general_generate)
        binding.cancel.setText(R.string.general_close)
        binding.generateLoader.visibility = View.GONE
        binding.share.setOnClickListener { listener.shareSafetyLink() }
        binding.generate.setOnClickListener { listener.generateSafetyLink() }
        binding.cancel.setOnClickListener { dismiss() }
    }

    /** A link can be shared only once there is one. */
    fun update(hasSafetyLink: Boolean) {
        binding.share.visibility = if (hasSafetyLink) View.VISIBLE else View.GONE
    }

    fun dismiss() = dialog.dismiss()
}
