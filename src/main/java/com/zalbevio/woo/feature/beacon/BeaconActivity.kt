/*
 * Runs the beacon screen. It wires the views to BeaconClickListener and BeaconNavigationAction
 * codes, reflects the view model's spot state, kite and board type, and picks the board type
 * itself with a SelectEnumDialog. Spot and kite come back through onActivityResult under request
 * codes 1004 and 1013 and go to the view model. Picks from the dialog arrive in onItemClick.
 */
package com.zalbevio.woo.feature.beacon

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import app.beacon2.BeaconClickListener
import app.beacon2.BeaconNavigationAction
import app.binding.BeaconBindingBase
import app.model2.ListItemModel
import app.model2.Spot
import app.model2.TextResource
import app.quiver4.QuiverKite
import app.sheet.SheetItem
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import select.ui.ItemClickCallback
import select.ui.SelectEnumDialog

/**
 * The session hub: pick the spot, the kite and the board type, activate or stop the safety beacon,
 * and go on to configure the session.
 */
class BeaconActivity : WooBaseActivity<BeaconBindingBase, BeaconViewModel>(1), ItemClickCallback {

    /**
     * Kept so that opening a new picker dismisses the old one and a pick closes it. It stays null
     * until the picker first opens.
     */
    private var boardTypePicker: SelectEnumDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_beacon

    override fun getViewModelClass() = BeaconViewModel::class

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.run {
            toolbar.setTitle(R.string.beacon_title_activate)
            // The info item runs BeaconNavigationAction with code 0, the same action
            // handleBeaconAction runs.
            toolbar.addAction(
                SheetItem(R.drawable.ic_info, TextResource(R.string.general_info), BeaconNavigationAction(this@BeaconActivity, 0))
            )
            // select_spot, select_kite and select_board_type
            etaText.setOnClickListener(BeaconClickListener(this@BeaconActivity, 1))
            // Views that share a code run the same action: etaText and detailsContainer use 1, and
            // skipButton and retryButton use 6.
            distanceText.setOnClickListener(BeaconClickListener(this@BeaconActivity, 2))
            // The board type text is the only view here that opens a local dialog instead of a
            // BeaconClickListener action.
            timeText.setOnClickListener { showBoardTypePicker() }
            detailsContainer.setOnClickListener(BeaconClickListener(this@BeaconActivity, 1))
            beaconButton.setOnClickListener(BeaconClickListener(this@BeaconActivity, 3))
            primaryButton.setOnClickListener(BeaconClickListener(this@BeaconActivity, 5))
            skipButton.setOnClickListener(BeaconClickListener(this@BeaconActivity, 6))
            retryButton.setOnClickListener(BeaconClickListener(this@BeaconActivity, 6))
            confirmButton.setOnClickListener(BeaconClickListener(this@BeaconActivity, 0))
            cancelButton.setOnClickListener(BeaconClickListener(this@BeaconActivity, 7))
        }
    }

    override fun observeViewModel() {
        // A null beacon means none is active, so the title reads activate and the beacon button is
        // hidden. Otherwise the title reads active and the button shows.
        viewModel.spotState.observe(this) { beacon ->
            binding.toolbar.setTitle(if (beacon == null) R.string.beacon_title_activate else R.string.beacon_title_active)
            binding.beaconButton.visibility = if (beacon == null) android.view.View.GONE else android.view.View.VISIBLE
        }
        // The retry button is enabled only while searchReady is true.
        viewModel.searchReady.observe(this) { ready -> binding.retryButton.isEnabled = ready }
        // The kite Flow becomes LiveData so it follows this activity's lifecycle. A null kite
        // shows the select prompt, while brand "A", model "B" and size 9 show as "A B 9".
        viewModel.selectedKite.asLiveData().observe(this) { kite ->
            binding.distanceText.text = kite?.let { "${it.brand} ${it.model} ${it.size}" } ?: getString(R.string.beacon_select_kite)
        }
        // setText takes the resource id, so a null type shows the picker title as a placeholder.
        viewModel.selectedBoardType.asLiveData().observe(this) { type ->
            binding.timeText.setText(type?.label ?: R.string.filter_board_type_title)
        }
    }

    /** The pulsing beacon button tells what the beacon is. */
    fun handleBeaconAction() {
        BeaconNavigationAction(this, 0).invoke()
    }

    private fun showBoardTypePicker() {
        // Dismissing first keeps a single picker on screen. This activity is passed as the
        // ItemClickCallback that receives the pick.
        boardTypePicker?.dismiss()
        boardTypePicker = SelectEnumDialog(this, layoutInflater, this).apply {
            setTitleRes(R.string.filter_board_type_title)
            setItems(BoardType.getSelectableTypes())
        }
        boardTypePicker?.show()
    }

    override fun onItemClick(item: ListItemModel) {
        // Only a BoardType reaches the view model, but any click closes the picker.
        if (item is BoardType) viewModel.setBoardType(item)
        boardTypePicker?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When data is null or lacks the extra, the safe calls pass null to setSpot or setKite.
        when (requestCode) {
            // The returned Spot is turned into spot info before setSpot, and the kite into its
            // summary before setKite.
            1004 -> viewModel.setSpot(data?.getParcelableExtra<Spot>("result_spot")?.toSpotInfo())
            1013 -> viewModel.setKite(data?.getParcelableExtra<QuiverKite>("result_kite")?.toSummary())
        }
    }
}
