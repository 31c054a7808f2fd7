package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.base.showBlockingMessage
import app.binding.ConnectBindingBase
import app.bottomsheet.FilterBottomSheet
import app.dialogs.DialogListener
import app.model2.BlockingMessage
import app.quavolix.DispatchAction
import app.quavolix.SaveSessionListFragment
import app.quavolix.garminConnectFlow
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R
import kotlinx.coroutines.launch
import views.ViewUtils

/**
 * The drafts list's Garmin Connect sheet: close, connect and disconnect buttons, and a loader while a request runs.
 * [status] is whether the account is connected: then the disconnect button shows and connect stays active.
 */
class LoadingDialog(context: Context, inflater: LayoutInflater, @JvmField val listener: DialogListener) {

    @JvmField
    val binding: ConnectBindingBase = DataBindingUtil.inflate(inflater, R.layout.dialog_connect_garmin, null, false)

    @JvmField
    val sheet = FilterBottomSheet(context)

    @JvmField
    var status: Boolean? = null

    /** Whether the account is connected, as the list's Garmin status observer (ListObserver) sets it; setLoadingState adopts it. */
    @JvmField
    var visible: Boolean = false

    val dialog: FilterBottomSheet get() = sheet

    /** Whether a request runs. */
    var isVisible: Boolean
        get() = binding.connectLoader.visibility == View.VISIBLE
        set(value) = setLoading(value)

    init {
        sheet.setContentView(binding.root)
        sheet.setCanceledOnTouchOutside(true)
        binding.cancel.setOnClickListener { sheet.dismiss() }
        binding.primaryButton.setOnClickListener {
            setLoading(true)
            val fragment = listener as SaveSessionListFragment
            fragment.lifecycleScope.launch { fragment.garminConnectFlow() }
        }
        binding.secondaryButton.setOnClickListener {
            val fragment = listener as SaveSessionListFragment
            showBlockingMessage(fragment, BlockingMessage(R.string.connect_garmin_disconnect_title,
                R.string.connect_garmin_disconnect_description, BaseSheetItem(R.string.general_cancel) {},
                BaseSheetItem(R.string.general_disconnect, DispatchAction(fragment, 1)), 4))
        }
    }

    /** The disconnect button shows while connected; connect is active while connected or loading. */
    fun updateButtons(loading: Boolean) {
        val connected = status == true
        ViewUtils.setVisible(binding.secondaryButton, connected)
        binding.primaryButton.isActivated = connected || loading
    }

    fun setAnchor(loading: Boolean) = updateButtons(loading)

    fun setLoadingState(loading: Boolean) {
        status = visible
        updateButtons(loading)
    }

    /** While loading, the loader shows, the sheet can't be cancelled and its buttons are disabled. */
    fun setLoading(loading: Boolean) {
        updateButtons(loading)
        binding.connectLoader.visibility = if (loading) View.VISIBLE else View.GONE
        sheet.setCancelable(!loading)
        binding.primaryButton.isEnabled = !loading
        binding.secondaryButton.isEnabled = !loading
        binding.cancel.isEnabled = !loading
    }
}
