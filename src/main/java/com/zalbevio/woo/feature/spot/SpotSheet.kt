package com.zalbevio.woo.feature.spot

import android.content.Context
import android.view.LayoutInflater
import app.binding.DialogSpotBinding
import app.bottomsheet.FilterBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalbevio.woo.data.model.RiderType
import com.zalbevio.woo.data.model.SpotItem
import com.zalbevio.woo.feature.component.ViewVisibility
import com.zalbevio.woo.feature.explore.ExploreActivity

/**
 * The explore map's spot sheet (dialog_spot in a bottom sheet): the spot's name and place, the spots near it, the
 * rider type toggle, and the ways on to its riders, its country's riders, its leaderboard and its feed.
 */
class SpotSheet(context: Context, inflater: LayoutInflater, private val listener: Listener) {

    /** What the sheet's buttons ask of its screen. */
    interface Listener {
        fun openRiders(item: SpotItem?, riderType: RiderType)
        fun openRidersWithCountry(item: SpotItem?, riderType: RiderType)
        fun openLeaderboard(item: SpotItem?)
        fun onFeedRequested(item: SpotItem?)
        fun onSpotTypeClicked(item: SpotItem?, riderType: RiderType)
        fun onSpotTypeSelected(item: SpotItem?, riderType: RiderType)
        fun onSpotSheetDismissed()
    }

    val binding: DialogSpotBinding = DialogSpotBinding.inflate(inflater)
    private val dialog = FilterBottomSheet(context)

    var currentSpot: SpotItem? = null
        private set

    /** The rider list the riders buttons open. */
    var riderType: RiderType = RiderType.RIDERS

    init {
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnDismissListener { listener.onSpotSheetDismissed() }
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        binding.ridersButton.setOnClickListener { listener.openRiders(currentSpot, riderType) }
        binding.countryRidersButton.setOnClickListener { listener.openRidersWithCountry(currentSpot, riderType) }
        binding.leaderboardButton.setOnClickListener { listener.openLeaderboard(currentSpot) }
        binding.feedButton.setOnClickListener { listener.onFeedRequested(currentSpot) }
        binding.typeToggle.setOnPositionChangedListener { position ->
            listener.onSpotTypeSelected(currentSpot, RiderType.values().first { it.index == position })
        }
    }

    fun setSpot(spot: SpotItem) {
        currentSpot = spot
        binding.title.text = spot.spot.name
        binding.subtitle.text = spot.spot.location
    }

    /** The spots near the sheet's spot. */
    fun setItems(items: List<SpotItem>) {
        binding.ridersText.text = items.joinToString { it.spot.name }
    }

    /** Shows or hides the spot's place under its name. */
    fun setLocationVisible(visible: Boolean, animate: Boolean) {
        ViewVisibility.setVisible(binding.subtitle, visible)
    }

    fun isShowing(): Boolean = dialog.isShowing

    fun isExpanded(): Boolean = dialog.behavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun show() {
        dialog.show()
    }

    /** Closes the sheet for the screen, which knows it is closed (the user's dismissals are reported). */
    fun close() {
        dialog.setOnDismissListener(null)
        dialog.dismiss()
    }

    companion object {
        /** Turns the open sheet of the screen to the given rider list. */
        fun loadSpotSheet(activity: ExploreActivity, item: SpotItem?, riderType: RiderType) {
            val sheet = activity.spotSheet ?: return
            if (item == null || item.id == sheet.currentSpot?.id) sheet.riderType = riderType
        }
    }
}
