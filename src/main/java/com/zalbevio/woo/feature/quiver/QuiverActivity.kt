/*
 * Lists the user's kites, lets them add kites, view a kite in a bottom sheet and change its
 * status. When started with the "select_kite" extra, it instead lets the user pick one kite and
 * returns it to the caller. setupViews passes the select mode to the view model and triggers a
 * rebuild. Observers then feed the loading flag and the built rows into the refresh layout and the
 * adapter. Kites returned from the add screen are appended to the view model's list. Status
 * changes go through updateKiteStatus, which asks for confirmation only before a delete.
 */
package com.zalbevio.woo.feature.quiver

import app.quiver.chart.KiteListAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.enums.QuiverStatus
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import com.zalbevio.woo.feature.quiver.add.AddKiteActivity as QuiverAddActivity
import app.ui.holder.BannerListener
import app.ui.holder.OrderSlot
import app.binding.QuiverBinding
import app.dialogs.KiteSheetListener
import app.dialogs.KiteStatusSheet
import dialogs.showBlockingMessage
import app.quiver4.QuiverKite
import app.quiver2.QuiverItem as KiteListListener
import kotlinx.coroutines.launch
import app.model2.Banner
import app.model2.BlockingMessage
import app.model2.WooWorldsBanner as MessageBanner
import app.model2.ProBanner
import app.model2.TextResource
import app.sheet.BaseSheetItem
import app.sheet.SheetItem
import timber.log.Timber

class QuiverActivity : WooBaseActivity<QuiverBinding, QuiverViewModel>(21), KiteListListener, KiteSheetListener, BannerListener {

    companion object {
        const val RESULT_CODE = 0
    }

    @JvmField
    val kiteAdapter = KiteListAdapter(this, this)

    /**
     * Lazy, so the sheet is built on the first kite tap and reused after that.
     */
    val bottomSheet by lazy { KiteStatusSheet(this) }

    /**
     * Opens the pro unlock screen; it is put into the toolbar only outside select mode.
     */
    val infoItem = SheetItem(R.drawable.ic_info, null, TextResource(R.string.general_info)) {
        startActivity(Intent(this, ProUnlockActivity::class.java))
    }

    val addItem = SheetItem(R.drawable.ic_add, TextResource(R.string.quiver_add_title)) {
        // Request code 1013 is also used by the action button and is the only code
        // onActivityResult acts on.
        startActivityForResult(Intent(this, QuiverAddActivity::class.java), 1013)
    }

    override fun getLayoutId() = R.layout.activity_quiver
    override fun getVmClass() = QuiverViewModel::class

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(if (isSelectMode) R.string.quiver_select_kite else R.string.quiver_title)
        toolbar?.putAction(OrderSlot.SECOND, addItem)
        if (!isSelectMode) {
            toolbar?.putAction(OrderSlot.FIRST, infoItem)
        }

        binding.recyclerView.adapter = kiteAdapter
        binding.refreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.actionButton.setOnClickListener {
            startActivityForResult(Intent(this, QuiverAddActivity::class.java), 1013)
        }

        // selectMode must be set before reload, because updateQuiver reads it to decide whether
        // the banner and the retired and other sections appear.
        val model = viewModel
        model.selectMode = isSelectMode
        model.reload()
    }

    override fun observeViewModel() {
        // Registers the billing repository to receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel.billingRepository)
        // Only a loading value of true shows the spinner; null hides it.
        viewModel.loading.observe(this) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading == true
        }

        viewModel.items.observe(this) { items ->
            kiteAdapter.update(items)
        }
    }

    override fun onBannerSelected(banner: Banner) {
        // A MessageBanner tap does nothing; only a ProBanner opens the unlock screen.
        when (banner) {
            is MessageBanner -> {}
            is ProBanner -> {
                startActivity(Intent(this, ProUnlockActivity::class.java))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data, or with no "result_kite" parcel, is ignored entirely, so the 1051
        // message also needs that extra.
        if (requestCode == 1013 && data != null) {
            data.getParcelableExtra<QuiverKite>("result_kite")?.let { kite ->
                when (resultCode) {
                    // Code 1050 is the same code onKiteSelected returns. The kite is appended to
                    // the shared list and the rows are rebuilt, without fetching again.
                    1050 -> {
                        val model = viewModel
                        model.kites.add(kite)
                        model.viewModelScope.launch { model.updateQuiver() }
                    }
                    1051 -> {
                        // Informational message whose single OK action runs an empty block.
                        showBlockingMessage(
                            BlockingMessage(
                                R.string.quiver_property_submitted_title,
                                R.string.quiver_property_submitted_description,
                                null,
                                BaseSheetItem(R.string.general_ok) { }
                            )
                        )
                    }
                    else -> Timber.e("Unhandled activity result!")
                }
            }
        }
    }

    /**
     * In select mode the kite goes back to the caller under "result_kite" with code 1050 and the
     * screen closes. Otherwise the sheet is dismissed and shown again with false, where a long
     * click passes true.
     */
    fun onKiteSelected(kite: QuiverKite) {
        kite.let {
            if (isSelectMode) {
                Intent().apply {
                    putExtra("result_kite", kite)
                    setResult(1050, this)
                }
                finish()
            } else {
                bottomSheet.dialog.dismiss()
                bottomSheet.showKite(kite, false)
            }
        }
    }

    /**
     * Returns false in select mode without touching the sheet, and true after opening the sheet
     * with true as its second argument.
     */
    fun onKiteLongClick(kite: QuiverKite): Boolean {
        return if (isSelectMode) {
            false
        } else {
            bottomSheet.dialog.dismiss()
            bottomSheet.showKite(kite, true)
            true
        }
    }

    /**
     * DELETED first shows a confirmation, and the update runs only from its delete action; any
     * other status updates at once. Updates run in lifecycleScope; a failed one shows its error. A
     * null kite reaches the view model, which logs it and returns null.
     */
    fun updateKiteStatus(kite: QuiverKite?, status: QuiverStatus) {
        when (status) {
            QuiverStatus.DELETED -> {
                showBlockingMessage(
                    BlockingMessage(
                        TextResource(R.string.quiver_delete_kite_title),
                        TextResource(R.string.quiver_delete_kite_description),
                        true,
                        BaseSheetItem(R.string.general_cancel) { },
                        BaseSheetItem(R.string.general_delete) {
                            lifecycleScope.launch {
                                viewModel.updateStatus(kite, status)?.let { viewModel.showMessage(it.message) }
                            }
                        }
                    )
                )
            }
            else -> lifecycleScope.launch {
                viewModel.updateStatus(kite, status)?.let { viewModel.showMessage(it.message) }
            }
        }
    }

    /**
     * Read from the launching intent on every access; false when the extra is absent.
     */
    val isSelectMode: Boolean
        get() = intent.getBooleanExtra("select_kite", false)


}
