/*
 * Turns values observed by the session detail screen into view updates, with the constructor's
 * mode deciding what each value means. In mode 0, invoke casts the value to a Session and render
 * fills every card from it: section visibility, click listeners, the stats table for each game
 * type, the trick lists, the breakdown chart, the graphs card and a celebration dialog. Any other
 * mode casts to Boolean and goes to apply, which finishes the delete or hide actions or toggles
 * the graphs and jump map cards. All state lives on the activity, through its binding and its
 * dataLoaded flag.
 */
package app.review

import android.app.Dialog
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.component.ProgressIconView
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import extensions.getDistanceUnit
import extensions.setVisible
import extensions.setVisibleOrGone
import kotlin.jvm.internal.Lambda
import kotlin.math.ceil
import app.model2.HeaderItem
import app.model2.Session
import app.model2.TextResource
import app.ui.holder.OrderSlot
import app.ui.holder.SectionHolder
import text.setTextAsync
import timber.log.Timber
import com.zalbevio.woo.feature.component.StatFormat
import com.zalbevio.woo.feature.component.*

/**
 * Observer for the session detail screen. [mode] 0 renders the session, 1 and 2
 * handle results of the session actions dialog, any other value toggles the
 * graphs and jump map cards.
 */
class SessionDetailRenderer(
    val activity: SessionDetailActivity,
    val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    // The cast depends on mode, so a value of the wrong type for this instance throws a
    // ClassCastException.
    override fun invoke(value: Any?) {
        if (mode != 0) {
            apply(value as Boolean?)
            return
        }
        val session = value as Session?

        // A null after a session was already rendered is ignored.
        if (activity.dataLoaded && session == null) {
            Timber.Forest.d("Received null while we already rendered a cached session, ignoring.")
            return
        } else {
            // When nothing has been rendered yet, a null session is still rendered: every optional
            // section hides and the stats fall back to zero defaults.
            render(session)
        }

        // This runs after render, so a null session hides the GPS map too.
        activity.binding.gpsMap.setVisibleOrGone(session?.isFreeride == true || session?.isBigAirTracked == true)
    }

    private fun render(session: Session?) {
        val binding = activity.binding
        // The flag is set even when the session is null, so invoke drops every later null in mode
        // 0.
        activity.dataLoaded = true

        // Map menu items entry
        binding.toolbarView.bindMenu(OrderSlot.FIRST, activity.sessionMenuHelper.value)

        // Header card entry
        activity.sessionCard?.bind(session, activity.vm.settingsState.value?.selected)

        // A null session, null achievements or an empty item list all hide the view.
        binding.achievementsView.setVisibleOrGone(!session?.achievements?.items.isNullOrEmpty())

        // Stats are shown for every game type except freestyle
        val showStats = session != null && session.gameType != GameType.FREESTYLE
        binding.cardSectionF.root.setVisibleOrGone(showStats)
        binding.shareCard.setVisibleOrGone(showStats)

        // All three conditions must hold, so a session with sorted airs but hasTricks false still
        // hides all six trick views below.
        val showTricks = session != null &&
            session.getSortedAirs(null, true)?.firstOrNull() != null &&
            session.hasTricks
        binding.cardSectionA.root.setVisibleOrGone(showTricks)
        binding.bestTrickView.setVisibleOrGone(showTricks)
        binding.noteSection.root.setVisibleOrGone(showTricks)
        binding.topFiveTrickView.setVisibleOrGone(showTricks)
        binding.cardSectionH.root.setVisibleOrGone(showTricks)
        binding.tricktionaryView.setVisibleOrGone(showTricks)

        // Either list alone is enough: a freeride session with tacks but no airs still shows the
        // breakdown.
        val hasBreakdownData =
            session?.airs?.isNotEmpty() == true || session?.tacks?.isNotEmpty() == true
        binding.breakdownSectionView.root.setVisibleOrGone(hasBreakdownData)
        binding.breakdownLayout.setVisibleOrGone(hasBreakdownData)

        // Each render installs new listeners holding the session just rendered, so taps always act
        // on the latest session, or on null.
        binding.breakdownLayout.setOnClickListener(
            JumpsClickListener(0, session, activity)
        )
        binding.overlayFrame.setOnClickListener(
            JumpsClickListener(1, session, activity)
        )
        // Map card
        val mapCard = binding.jumpMapLayout
        mapCard.setOnClickListener(
            SessionNavClickListener(0, session, activity)
        )
        binding.summaryCard.setOnClickListener(
            SessionNavClickListener(1, session, activity)
        )
        binding.graphsLayout.setOnClickListener(
            SessionNavClickListener(2, session, activity)
        )

        binding.achievementsView.showAchievements(session?.achievements, true)

        // Stats table
        val sriView = binding.statisticsBigView
        // The layout is configured for the game type before any value is written into its rows.
        sriView.configureLayout(session?.gameType, session?.userPro, session?.isBigAirTracked, false)
        sriView.updateProLabels(session?.gameType, true, false)

        val durationText = StatFormat.duration(session?.duration ?: 0L)
        val statsBinding = sriView.binding
        statsBinding.durationValue.setText(durationText)

        // A null formatter leaves these texts null, and each row is set with that null.
        val formatter = sriView.metricFormatter
        val maxSpeedText = formatter?.formatWithUnit(session?.maxSpeed, true, false)
        val distanceTotalText = formatter?.formatLongDistance(session?.totalDistance, true)
        val distanceShortText = sriView.getDistanceUnit()?.formatShortDistance(session?.totalDistance1hr ?: 0f)
        val speed500mText = formatter?.formatWithUnit(session?.speed500m, true, false)

        // Only freestyle and freeride write stat rows; for other game types, and for a null
        // session, the rows keep whatever they already showed.
        if (session != null) {
            when (session.gameType) {
                GameType.FREESTYLE -> {
                    statsBinding.statOneValue.setText(StatFormat.airtime(session.maxAirTime ?: 0f))
                    statsBinding.statTwoValue.setText(sriView.getDistanceUnit()?.formatDistance(session.highestAir, true))
                    statsBinding.statThreeValue.setText(StatFormat.impact(session.maxCrashPower ?: 0f))
                    statsBinding.statFourValue.setText(StatFormat.duration((session.totalAirTime ?: 0f).toLong()))
                    statsBinding.statFiveValue.setText(sriView.getDistanceUnit()?.formatShortDistance(session.totalHeight))
                    statsBinding.statSixValue.setText(distanceShortText)
                    ProgressIconView.applyProgress(statsBinding.statOneProgress, session.maxAirTime?.toInt())
                    ProgressIconView.applyProgress(statsBinding.statThreeProgress, session.maxCrashPower?.toInt())
                    // Adding 1 to the ceiling keeps the percentage below 100. For example, a
                    // totalHeight of 12.4 gives 12.4 / 14 × 100 = 88, and a null height gives 0 /
                    // 1 = 0.
                    val normalizeHeight = ceil(session.totalHeight ?: 0f).toFloat() + 1f
                    val progressPercentage = ((session.totalHeight ?: 0f) / normalizeHeight * 100).toInt()
                    statsBinding.statFiveProgress.setProgressPercentage(progressPercentage)
                    // Rows seven to nine are filled only for big-air-tracked sessions.
                    if (session.isBigAirTracked) {
                        statsBinding.statSevenValue.setText(speed500mText)
                        ProgressIconView.applyProgress(statsBinding.statSevenProgress, session.speed500m?.toInt())
                        statsBinding.statEightValue.setText(maxSpeedText)
                        statsBinding.statNineValue.setText(distanceTotalText)
                    }
                }
                GameType.FREERIDE -> {
                    statsBinding.statTwoValue.setText(maxSpeedText)

                    // Pro freeride fills six rows and two progress icons. Non-pro fills only
                    // three, moving total distance to row one and duration to row three.
                    if (session.isProFreeride) {
                        statsBinding.statOneValue.setText(speed500mText)
                        statsBinding.statThreeValue.setText(StatFormat.angle(session.maxUpwindAngle))
                        statsBinding.statFourValue.setText(formatter?.formatLongDistance(session.longestTack, true))
                        statsBinding.statFiveValue.setText(distanceTotalText)
                        statsBinding.statSevenValue.setText(distanceShortText)
                        ProgressIconView.applyProgress(statsBinding.statOneProgress, session.speed500m?.toInt())
                        ProgressIconView.applyProgress(statsBinding.statThreeProgress, session.maxUpwindAngleRounded)
                    } else {
                        statsBinding.statOneValue.setText(distanceTotalText)
                        statsBinding.statThreeValue.setText(durationText)
                        statsBinding.statFourValue.setText(distanceShortText)
                    }
                }
                else -> {}
            }
        }

        // Best trick entry
        val sessionAirs = session?.getSortedAirs(null, true)
        // The best air is the first entry of the sorted list.
        val sessionBestAir = sessionAirs?.firstOrNull()
        // The position comes from the unsorted airs list, so a best air stored fourth is shown as
        // number 4. When it is missing, indexOf gives -1 and bind receives 0; with a null session
        // bind receives 1.
        val trickIndex = session?.airs?.indexOf(sessionBestAir) ?: 0
        binding.bestTrickView.bind(trickIndex + 1, sessionBestAir)

        // Top trick entry
        val statisticsPartSessionView = binding.topFiveTrickView.binding.statistics
        statisticsPartSessionView.setValue(StatFormat.score(session?.sessionScore ?: 0f))
        val topFiveAirs = session?.getSortedAirs(5, false)
        // A null result is submitted as an empty list, which clears the adapter.
        binding.topFiveTrickView.adapter.submitList(topFiveAirs ?: emptyList())

        // Tricktionary entry
        val uniqueAirs = session?.uniqueAirs ?: emptyList()
        // The count label and the list come from the same uniqueAirs, so they always match.
        binding.tricktionaryView.binding.valueView.setValue("${uniqueAirs.size}")
        binding.tricktionaryView.adapter.submitList(uniqueAirs)

        // Breakdown section
        val airs = session?.airs ?: emptyList()
        val tacks = session?.tacks ?: emptyList()

        // The result is null only when session or its gameType is null. Freeride counts tacks;
        // every other game type, freestyle included, counts airs.
        val breakdownTitle = when (session?.gameType) {
            null -> null
            GameType.FREERIDE -> {
                val title = TextResource(R.string.session_tack_breakdown)
                binding.sessionStatisticsView.setLabel(R.string.stat_total_tacks)
                binding.sessionStatisticsView.setIcon(R.drawable.ic_distance_tack_number)
                binding.sessionStatisticsView.setValue("${tacks.size}")
                title
            }
            else -> {
                val title = TextResource(R.string.session_jump_breakdown)
                binding.sessionStatisticsView.setLabel(R.string.stat_total_jumps)
                binding.sessionStatisticsView.setIcon(2131166844)
                binding.sessionStatisticsView.setValue("${airs.size}")
                title
            }
        }

        // Each bar's x is its position in the list and its y is breakdownValue, with null as 0.
        // For example, tacks valued 3.2 and null give bars (0, 3.2) and (1, 0).
        if (breakdownTitle != null) {
            val entries = if (session?.gameType == GameType.FREERIDE) {
                tacks.mapIndexed { index, tack -> BarEntry(index.toFloat(), tack.breakdownValue ?: 0f) }
            } else {
                airs.mapIndexed { index, air -> BarEntry(index.toFloat(), air.breakdownValue ?: 0f) }
            }
            renderBreakdown(breakdownTitle, entries)
        }

        // The graphs card is only refilled for freestyle and freeride; other game types leave its
        // previous text.
        when (session?.gameType) {
            GameType.FREESTYLE -> {
                renderGraphs(R.string.session_gps_graphs_description, R.string.session_gps_graphs_learn_more)
            }
            GameType.FREERIDE -> {
                renderGraphs(R.string.session_tack_graphs_description, R.string.session_tack_graphs_learn_more)
            }
            else -> {}
        }

        //region Celebratory progress entry
        if (!session?.achievementsToCelebrate.isNullOrEmpty()) {
            session?.achievementsToCelebrate?.firstOrNull()?.let { celebrationItem ->
                val celebration = CelebrationDialog(activity, activity.layoutInflater, activity)
                val celebrationBinding = celebration.binding
                celebrationBinding.extraDescription.setText(celebrationItem.title)
                celebrationBinding.subtitleView.setText(celebrationItem.description)

                celebrationBinding.image.load(celebrationItem.imageUrl, celebrationBinding.progressBar)
                celebration.shareEnabled = true

                celebrationBinding.share.setVisible(true)
                celebrationBinding.newRecordLayout.setVisibleOrGone(true)
                celebrationBinding.root.isClickable = false

                // The confetti start is posted to the view's queue, so it runs after the current
                // main-thread work rather than during this bind.
                celebrationBinding.konfettiView.post(celebration::startConfetti)

                val dialog: Dialog = celebration.dialog
                // The window is sized to fill the screen before show, so the dialog opens full
                // screen.
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog.show()
            }
        }
        //endregion
    }

    // In modes 1 and 2 a null value is ignored. In the other modes the value is passed straight to
    // the visibility calls.
    fun apply(visible: Boolean?) {
        when (mode) {
            // Delete result: the loading state is cleared and marked done, and the dialog is
            // dismissed. Only a true value also sets result 1002 and closes the activity.
            1 -> {
                visible ?: return
                with(activity.sessionActions) {
                    setLoading(loadingDelete = false, deleteDone = true)
                    dialog.dismiss()
                    if (visible) {
                        activity.setResult(1002)
                        activity.finish()
                    }
                }
            }
            // Hide result: true and false both dismiss the dialog, and the activity stays open.
            2 -> {
                visible ?: return
                with(activity.sessionActions) {
                    setLoading(loadingDelete = false, hideDone = true)
                    dialog.dismiss()
                }
            }
            else -> {
                // One flag drives both the graphs card and the jump map card. The banners use
                // setVisible, while the layouts use setVisibleOrGone.
                val binding = activity.binding
                binding.graphsBannerLayout.setVisible(visible)
                binding.graphsLayout.setVisibleOrGone(visible)
                binding.jumpMapBannerLayout.setVisible(visible)
                binding.jumpMapLayout.setVisibleOrGone(visible)
                binding.jumpMapLearnLayout.setVisibleOrGone(visible)
            }
        }
    }

    /**
     * Fills the breakdown section header and its bar chart.
     */
    private fun renderBreakdown(title: TextResource, entries: List<BarEntry>) {
        val binding = activity.binding

        // Each call binds the header through a new SectionHolder wrapped around the same section
        // view.
        SectionHolder(binding.breakdownSectionView).bind(HeaderItem(title))

        // An empty entry list gives a maximum of 0.
        val maxValue = entries.maxOfOrNull { it.y } ?: 0f

        val chart = binding.breakdownChart
        // The left axis tops out at the tallest bar.
        chart.axisLeft.mAxisMaximum = maxValue

        // The first call creates a single data set in the primary color with value labels off.
        // Later calls reuse that set, so the chart's color and style are fixed by the first
        // render.
        if (chart.data == null) {
            val set = BarDataSet(entries, "")
            set.setDrawValues(false)
            set.setColors(ContextCompat.getColor(activity, R.color.colorPrimary))
            chart.data = BarData(set)
        } else {
            // Index 0 is the BarDataSet created in the first branch. Swapping its values needs
            // both notify calls and invalidate before the chart redraws.
            val set = chart.data.getDataSetByIndex(0) as BarDataSet
            set.setDrawValues(false)
            set.values = entries
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        }
    }

    /**
     * Fills the graphs card with the given description and learn-more texts.
     */
    private fun renderGraphs(
        @StringRes descriptionRes: Int,
        @StringRes learnMoreRes: Int,
    ) {
        val binding = activity.binding

        // The header and title use the same GPS graphs string for both game types; only the
        // description and the learn-more text vary.
        SectionHolder(binding.graphsSectionView).bind(
            HeaderItem(TextResource(R.string.session_gps_graphs))
        )
        binding.graphsTitle.setText(R.string.session_gps_graphs)
        binding.graphsDescription.setText(descriptionRes)
        // The learn-more text goes through setTextAsync with a TextResource, while the other two
        // texts are set directly from their resource ids.
        binding.graphsLearnTitle.setTextAsync(TextResource(learnMoreRes))
    }
}
