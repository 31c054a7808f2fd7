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

class SpotGeneralSheet : HiltFragment<SpotPanelGeneralBinding, SpotPanelGeneralViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_sheet_spot_general

    override val viewModelClass = SpotPanelGeneralViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)
        binding.apply {
            statsChipA.setIcon(R.drawable.ic_riders)
            statsChipA.setOnClickListener { openDetailsList(SpotStatsListType.List.TODAY_RIDERS) }

            statsChipC.setIcon(R.drawable.ic_sport_kite)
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
                    axisMinimum = 0f
                    axisMaximum = 80f
                    setDrawLabels(false)
                }

                legend.isEnabled = false
                onTouchListener = null
                setHighlightPerTapEnabled(false)
            }

            galleryPreview.setOnClickListener { openGallery() }
            actionButton.setOnClickListener { viewModel.onActionClicked() }
        }
    }

    override fun onAfterViewSetup() {
        hostModel.loadingState.observe(viewLifecycleOwner, ::onLoadingStateChanged)
        hostModel.visibilityState.observe(viewLifecycleOwner, ::onVisibilityStateChanged)
        hostModel.messageState.observe(viewLifecycleOwner, ::onMessageStateChanged)
    }

    fun openGallery() {
        spotData?.spotId?.value?.let { spotId ->
            val bundle = bundleOf("spot_id" to spotId)
            context?.let { context ->
                val intent = Intent(context, GalleryActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    fun updateRankText(rank: Rank?, rankTextView: TextView, rankHintTextView: TextView) {
        val total = rank?.total?.toInt() ?: DEFAULT_INDEX
        rankTextView.text = "#${rank?.position ?: total}"
        rankHintTextView.text = getString(R.string.sheet_spot_general_out_of_x, total)
    }
}
