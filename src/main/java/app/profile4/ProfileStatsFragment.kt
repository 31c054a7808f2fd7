/*
 * Shows the profile's statistics tab: one card per game type, a session count on the overall card,
 * an empty text and a progression chart. Section headers and the chart are set up once in
 * onViewSetup. observeViewModel then watches the view model's profile state, whose value is the
 * rider itself, and redraws the texts, statistics and card visibility on each emission. The
 * fragment passes itself to each statistics view as the click listener, so a locked statistic
 * opens the pro unlock screen through instructionsClick.
 */
package app.profile4

import android.os.Bundle
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.binding.ItemSectionBinding2
import app.binding.ProfileStatsBindingBase
import app.core.observeIn
import extensions.setVisible
import app.model2.HeaderItem
import app.model2.TextResource
import app.model2.User
import app.ui.holder.ContentMarker
import app.ui.holder.SectionHolder
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.profile.stats.ProfileStatsViewModel
import kotlinx.coroutines.flow.combine
import android.content.Intent
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import statistics.StatisticsClickListener

class ProfileStatsFragment : HiltBaseFragment<ProfileStatsBindingBase, ProfileStatsViewModel>(), ContentMarker,
    StatisticsClickListener {

    /** A tap on a statistic locked behind the pro label opens the pro unlock screen. */
    override val instructionsClick: (() -> Unit)?
        get() = { startActivity(Intent(requireContext(), ProUnlockActivity::class.java)) }

    companion object {
        /** Shows a section only when its game type is selected and the user has sessions for it. */
        fun updateSectionVisibility(user: User?, type: GameType, binding: ItemSectionBinding2, cardBinding: CardView) {
            // True when the rider picked this type or picked ALL. A null rider matches neither, so
            // the section hides. For example, a rider who picked FREERIDE gives false for BIG_AIR.
            val filteredList = user?.gameType == type || user?.gameType == GameType.ALL
            val hasSessionsForType = (
                when (user?.gameType) {
                    // With ALL picked, the total session count decides for every type, so a rider
                    // with 5 freestyle sessions and none in big air still sees the big air
                    // section.
                    GameType.ALL -> user.overall?.sessions ?: 0
                    else -> user?.overall?.getSessionsByType(type) ?: 0
                }
            ) > 0

            val isVisible = filteredList && hasSessionsForType
            // The section header and its card take the same value, so they show or hide as a pair.
            binding.root.setVisible(isVisible)
            cardBinding.setVisible(isVisible)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_profile_stats

    override fun getViewModelClass() =
        ProfileStatsViewModel::class

    override fun onViewSetup(savedInstanceState: Bundle?) {
        super.onViewSetup(savedInstanceState)
        // Headers are fixed string resources bound once; they don't change with the profile state.
        SectionHolder(binding.statsOverallSectionView).bind(HeaderItem(TextResource(R.string.general_all)))
        SectionHolder(binding.statsBigAirSectionView).bind(HeaderItem(TextResource(R.string.game_type_big_air)))
        SectionHolder(binding.statsFreerideSectionView).bind(HeaderItem(TextResource(R.string.game_type_freeride)))
        SectionHolder(binding.statsFreestyleSectionView).bind(HeaderItem(TextResource(R.string.game_type_freestyle)))
        SectionHolder(binding.bestTrickSectionView).bind(HeaderItem(TextResource(R.string.profile_record_freestyle)))
        SectionHolder(binding.tricktionarySectionView).bind(HeaderItem(TextResource(R.string.session_tricktionary)))
        SectionHolder(binding.breakdownSectionView).bind(HeaderItem(TextResource(R.string.profile_progression)))

        binding.breakdownIcon.setIconTint(R.color.colorPrimary)

        // The chart is made static: no padding or offsets, no zoom, scaling, touch or highlight,
        // and no grid, axes, legend or description, so it only draws its data.
        val chart = binding.breakdownChart
        chart.setPadding(0, 0, 0, 0)
        chart.setExtraOffsets(0f, 0f, 0f, 0f)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.setScaleEnabled(false)
        chart.setOnTouchListener(null)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.description.isEnabled = false
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.text_dark))
        chart.xAxis.isEnabled = false
        chart.axisLeft.isEnabled = false
        // Sets the hidden left axis to start at zero, so values are drawn from a zero baseline.
        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
    }

    override fun observeViewModel() {
        profileViewModel.profileState.asLiveData().observe(viewLifecycleOwner, Observer {
            val user = it.profileUser
            // The error text is non-null only when the rider has no recorded sessions, so it shows
            // for a count of 0 or a missing count; a null rider shows no error.
            val errorShowing = user?.analyticsCppError != null
            binding.apply {
                statsError.isVisible = errorShowing
                statsError.text = user?.analyticsCppError?.resolve(requireContext())
            }
        })

        // The value of showProDialog is ignored; combining with it only reruns the block whenever
        // it emits, and nothing runs until both flows have emitted once.
        combine(profileViewModel.profileState, profileViewModel.showProDialog) { state, _ ->
            binding.statsOverallSessions.text = sessionCountText(state.profileUser?.overall?.sessions)
        }.asLiveData().observeIn(viewLifecycleOwner)

        // Uses the same trigger as above; the lambda's user is the profile state, which is the
        // rider. The overall card is handled here and the game type cards below.
        combine(profileViewModel.profileState, profileViewModel.showProDialog) { user, _ ->
            updateSectionVisibility(user, GameType.ALL, binding.statsOverallSectionView, binding.statsOverallCard)
        }.asLiveData().observeIn(viewLifecycleOwner)

        // Each card shows the rider's statistics of its game type; a statistic locked behind pro leads to the pro unlock.
        profileViewModel.profileState.asLiveData().observe(viewLifecycleOwner, Observer { user ->
            binding.statsOverallView.setStatistics(user, GameType.ALL, this)
            binding.statsBigAirView.setStatistics(user, GameType.BIG_AIR, this)
            binding.statsFreerideView.setStatistics(user, GameType.FREERIDE, this)
            binding.statsFreestyleView.setStatistics(user, GameType.FREESTYLE, this)
            // These three sections update on every profile state emission without waiting on
            // showProDialog.
            updateSectionVisibility(user, GameType.BIG_AIR, binding.statsBigAirSectionView, binding.statsBigAirLayout)
            updateSectionVisibility(user, GameType.FREERIDE, binding.statsFreerideSectionView, binding.statsFreerideLayout)
            updateSectionVisibility(user, GameType.FREESTYLE, binding.statsFreestyleSectionView, binding.statsFreestyleLayout)
        })
    }

    /**
     * A null count is shown as 0, and only exactly 1 uses the singular string: 1 gives
     * general_x_session with "1", while 0 or 3 give the plural.
     */
    fun sessionCountText(sessions: Int?) = (sessions ?: 0).let { numSessions ->
        if (numSessions == 1) TextResource(R.string.general_x_session, numSessions.toString())
        else TextResource(R.string.general_x_sessions, numSessions.toString())
    }.resolve(requireContext())
}

/** The tab's views under the names the tab gives them: each card's section header, card and the progression's parts. */
val ProfileStatsBindingBase.statsOverallSectionView: ItemSectionBinding2
    get() = statsOverallSection

val ProfileStatsBindingBase.statsBigAirSectionView: ItemSectionBinding2
    get() = statsBigAirSection

val ProfileStatsBindingBase.statsFreerideSectionView: ItemSectionBinding2
    get() = statsFreerideSection

val ProfileStatsBindingBase.statsFreestyleSectionView: ItemSectionBinding2
    get() = statsFreestyleSection

val ProfileStatsBindingBase.bestTrickSectionView: ItemSectionBinding2
    get() = bestTrickSection

val ProfileStatsBindingBase.tricktionarySectionView: ItemSectionBinding2
    get() = tricktionarySection

val ProfileStatsBindingBase.breakdownSectionView: ItemSectionBinding2
    get() = breakdownSection

/**
 * The progression's icon view, tinted in onViewSetup.
 */
val ProfileStatsBindingBase.breakdownIcon: com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView
    get() = breakdownStatisticView

val ProfileStatsBindingBase.statsOverallCard: CardView
    get() = statsOverallLayout

/** The overall card's header value: the number of sessions. */
val ProfileStatsBindingBase.statsOverallSessions: android.widget.TextView
    get() = statsOverallSection.value

/** The tab's empty text, shown when there are no statistics to show. */
val ProfileStatsBindingBase.statsError: android.widget.TextView
    get() = emptyDescription

/** The profile state's rider (the state is the rider itself). */
val User?.profileUser: User?
    get() = this

/** Why the rider's statistics can't be shown: none recorded yet, in all game types or in the one picked. */
val User.analyticsCppError: TextResource?
    get() = when {
        (overall?.sessions ?: 0) > 0 -> null
        // A null game type counts as ALL. Both messages depend on the overall session total, so a
        // rider with sessions in any type gets null here even when a type is picked.
        gameType == null || gameType == GameType.ALL -> TextResource(R.string.profile_stats_empty_all_other)
        else -> TextResource(R.string.profile_stats_empty_game_type_generic)
    }

/** Shows [section] in the header row (the holder's bindSection). */
fun SectionHolder.bind(section: HeaderItem) = bindSection(section)
