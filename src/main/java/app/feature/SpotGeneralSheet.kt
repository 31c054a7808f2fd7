/*
 * Fills the spot panel's general tab. Once the view exists, it sets up the chips, buttons and
 * windrose chart, then observes the parent panel's shared view model and its own view model to
 * keep the tab updated. The stat chips and the more button switch the parent panel to its
 * Analytics tab. The info icons open an explanation dialog. The gallery preview and the view
 * model's gallery requests both open the gallery for the current spot.
 */
package app.feature

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.binding.SpotPanelGeneralBinding
import app.model2.Rank
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.gallery.GalleryActivity
import com.zalbevio.woo.feature.map.spotpanel.general.SpotPanelGeneralViewModel
import android.app.AlertDialog
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import app.fragment.SpotPanelFragment
import app.model2.Spot
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel
import timber.log.Timber

class SpotGeneralSheet : HiltFragment<SpotPanelGeneralBinding, SpotPanelGeneralViewModel>() {

    companion object {
        /**
         * Used as the fallback total when the rank or its total is missing, as updateRankText
         * does.
         */
        const val DEFAULT_INDEX = 0

        /** The place in the panel of the Analytics tab, which holds the spot's detailed statistics. */
        const val DETAILS_PAGE = 1

        /** The place in the panel of the Leaderboard tab, which ranks the spot's riders. */
        const val RANKING_PAGE = 2
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_sheet_spot_general

    override fun getViewModelClass() = SpotPanelGeneralViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)
        binding.apply {
            statsChipA.setIcon(R.drawable.ic_riders)
            statsChipA.setOnClickListener { openDetailsList(SpotStatsListType.List.TODAY_RIDERS) }

            statsChipC.setIcon(R.drawable.ic_sport_kite)
            // openKitesList calls onSuccess right away, so chips C and B both end on the Analytics
            // tab, the same as chip A.
            statsChipC.setOnClickListener { openKitesList(onSuccess = { openDetailsList(SpotStatsListType.List.ALL_TIME_KITES) }) }

            statsChipB.setIcon(R.drawable.ic_sport_kite)
            statsChipB.setLabel(R.string.sheet_spot_general_last_session)
            statsChipB.setOnClickListener { openKitesList(onSuccess = { openDetailsList(SpotStatsListType.List.LAST_SESSION_KITES) }) }

            moreButton.setOnClickListener { openDetailsPanel() }

            headerChart2.setOnInfoClicked {
                openInformationPanel(
                    R.string.sheet_spot_general_more_info_header,
                    R.string.sheet_spot_general_more_info_message
                )
            }

            headerChart3.setOnInfoClicked {
                openInformationPanel(
                    R.string.sheet_spot_info_windrose_header,
                    R.string.sheet_spot_info_windrose_message
                )
            }

            windroseChart.apply {
                // Padding and offsets are zeroed so the radar chart fills its whole bounds.
                setPadding(0, 0, 0, 0)
                offsetTopAndBottom(0)
                offsetLeftAndRight(0)

                setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))
                description.isEnabled = false
                webLineWidth = 1f
                setWebColor(ContextCompat.getColor(requireContext(), R.color.text_dark))
                webLineWidthInner = 1f
                setWebColorInner(ContextCompat.getColor(requireContext(), R.color.white))
                webAlpha = 10
                setDrawWeb(false)

                xAxis.apply {
                    textSize = 9f
                    textColor = Color.GREEN
                    setDrawLabels(true)
                    labelRotationAngle = 10f
                    textColor = ContextCompat.getColor(requireContext(), R.color.text_dark)
                }

                yAxis.apply {
                    textSize = 9f
                    // A fixed 0 to 80 range keeps the radar at the same scale for every spot
                    // instead of fitting it to each data set.
                    axisMinimum = 0f
                    axisMaximum = 80f
                    setDrawLabels(false)
                }

                legend.isEnabled = false
                // With no touch listener and per-tap highlighting off, the chart ignores touches
                // and stays static.
                onTouchListener = null
                setHighlightPerTapEnabled(false)
            }

            galleryPreview.setOnClickListener { openGallery() }
            actionButton.setOnClickListener { viewModel.onActionClicked() }
            // These three listeners share one listener type and differ only in the number passed
            // with them.
            imageView.setOnClickListener(GeneralActionListener(this@SpotGeneralSheet, 5))
            valueText4.setOnClickListener(GeneralActionListener(this@SpotGeneralSheet, 3))
            valueText1.setOnClickListener(GeneralActionListener(this@SpotGeneralSheet, 4))
        }
    }

    override fun onAfterViewSetup() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no update reaches a binding that is gone.
        hostModel.loadingState.observe(viewLifecycleOwner, ::onLoadingStateChanged)
        hostModel.visibilityState.observe(viewLifecycleOwner, ::onVisibilityStateChanged)
        hostModel.messageState.observe(viewLifecycleOwner, ::onMessageStateChanged)
        // Null values are skipped, so only a real request opens the gallery.
        viewModel.galleryRequests.observe(viewLifecycleOwner) { if (it != null) openGallery() }
    }

    fun openGallery() {
        // Nothing opens if the spot, its id or the id's value is null.
        spotData?.spotId?.value?.let { spotId ->
            val bundle = bundleOf("spot_id" to spotId)
            // Context is null once the fragment is detached, and then no activity is started.
            context?.let { context ->
                val intent = Intent(context, GalleryActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    /** The panel's view model, shared by its tabs: the selected spot and what was loaded for it. */
    val hostModel: SpotPanelViewModel
        get() = ViewModelProvider(requireParentFragment())[SpotPanelViewModel::class.java]

    /**
     * Each change creates a new SpotGeneralObserver, with selector 0, 1 or 2 picking which state
     * it handles.
     */
    fun onLoadingStateChanged(spot: Spot?) = SpotGeneralObserver(this, 0).onChanged(spot)

    fun onVisibilityStateChanged(loading: Boolean?) = SpotGeneralObserver(this, 1).onChanged(loading)

    fun onMessageStateChanged(pictures: Any?) = SpotGeneralObserver(this, 2).onChanged(pictures)

    /** Shows the spot's detailed statistics: the panel's Analytics tab. */
    fun openDetailsPanel() {
        (parentFragment as? SpotPanelFragment)?.binding?.apply {
            // The tab strip and the pager are set to the same index so they stay in agreement; the
            // pager changes page without smooth scrolling.
            filterSegmentGroup.setPosition(DETAILS_PAGE, false)
            viewPager.setCurrentItem(DETAILS_PAGE, false)
        }
    }

    /** Shows the spot's riders ranked: the panel's Leaderboard tab. */
    fun showRankings() {
        (parentFragment as? SpotPanelFragment)?.binding?.apply {
            filterSegmentGroup.setPosition(RANKING_PAGE, false)
            viewPager.setCurrentItem(RANKING_PAGE, false)
        }
    }

    /** Shows one of the spot's statistics lists, which the Analytics tab holds. */
    fun openDetailsList(type: SpotStatsListType.List) {
        // The list type is only logged; every type lands on the same Analytics tab.
        Timber.d("Showing the spot's $type")
        openDetailsPanel()
    }

    /** Opens the spot's kites, then runs [onSuccess]. */
    fun openKitesList(onSuccess: () -> Unit) = onSuccess()

    /** Explains a part of the tab in a dialog. */
    fun openInformationPanel(@StringRes title: Int, @StringRes message: Int) {
        // The OK button has a null listener, so pressing it just dismisses the dialog.
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun updateRankText(rank: Rank?, rankTextView: TextView, rankHintTextView: TextView) {
        // When the rank is null, total becomes 0 and the text reads "#0". With a position of 3 out
        // of a total of 12, it reads "#3" with a hint built from 12.
        val total = rank?.total?.toInt() ?: DEFAULT_INDEX
        // When the position is missing, the total takes its place.
        rankTextView.text = "#${rank?.position ?: total}"
        rankHintTextView.text = getString(R.string.sheet_spot_general_out_of_x, total)
    }
}
