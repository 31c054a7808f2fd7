/*
 * Builds a profile statistics panel, a grid of stat cells whose rows, icons, labels, progress bars
 * and values change with the selected GameType. setStatistics runs the steps in order:
 * configureLayout picks which rows, cells and images show, then the listener is stored, then
 * updateProLabels shows or hides pro-only values and attaches click handlers, and last the value
 * texts are filled from the user's overall statistics. All three methods change the same inflated
 * binding, and each branch touches only some views. A view that a branch leaves alone keeps
 * whatever state an earlier call or the XML gave it. Lengths, distances and speeds go through
 * findMetricFormatter, and scores, durations, angles and impacts go through StatFormat.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.WooSportsApplication
import app.binding.ProgressGridBinding as ViewStatisticsBigBinding
import app.model2.User
import app.profile4.ProfileStatsFragment
import statistics.StatisticsClickListener
import permissions.DistanceUnit
import permissions.MetricUnits
import util.findMetricFormatter
import util.gone
import util.invisible
import extensions.isVisible
import util.visible
import kotlin.math.ceil

/**
 * A FrameLayout that inflates and attaches its whole grid as soon as it is constructed. It has the
 * (Context, AttributeSet) constructor, so a layout inflater can create it from XML.
 */
class StatisticsBigView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent set to true, so the statistics layout becomes this
     * FrameLayout's child. Every other member reaches the cells only through this binding.
     */
    val binding: ViewStatisticsBigBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_statistics_big, this, true)

    /**
     * Uses the unit converter from the application config when the application context is a
     * WooSportsApplication with a non-null config. In every other case it falls back to a new
     * MetricUnits.
     */
    val metricFormatter: DistanceUnit = (context.applicationContext as? WooSportsApplication)
        ?.config?.createUnitConverter() ?: MetricUnits()

    /**
     * Assigned by setStatistics and read only when a cell is clicked. The handlers built in
     * updateProLabels therefore use whatever listener is current at click time, and they do
     * nothing while it is null.
     */
    var listener: StatisticsClickListener? = null

    /**
     * The order matters: the layout and pro labels are set before the null-user return, so a null
     * user still gets the right cells and icons. In that case isPro counts as false and the value
     * texts keep whatever they held before.
     */
    fun setStatistics(user: User?, type: GameType?, listener: ProfileStatsFragment) {
        // With these fixed flags, configureLayout always takes its isAlt branch for BIG_AIR and
        // FREERIDE, so those types show the larger grids whose cells the value code below fills.
        val isProA = false
        val isProB = false
        val isAlt = true

        configureLayout(type, isProA, isProB, isAlt)
        this.listener = listener
        // Passing true as isFourthStatFree keeps the fourth FREERIDE value visible whether or not
        // the user is pro.
        updateProLabels(type, user != null && user.hasPro(), true)
        if (user == null) return

        // Each branch fills cells in the same order as the labels its matching configureLayout
        // branch set. Null or unlisted types set no values.
        when (type) {
            GameType.BIG_AIR -> {
                // A missing overall or field becomes zero for the StatFormat calls. The formatter
                // calls get the nullable value directly, and the whole text becomes null if
                // findMetricFormatter returns null.
                binding.statOneValue.text = StatFormat.airtime(user.overall?.maxAirtime ?: 0F)
                binding.statTwoValue.text = findMetricFormatter()?.formatLength(user.overall?.maxJumpHeight, true)
                binding.statThreeValue.text = StatFormat.impact(user.overall?.maxGForce ?: 0F)
                binding.statFourValue.text = StatFormat.duration(user.overall?.totalAirtimeBigAir?.toLong() ?: 0L)
                binding.statFiveValue.text = findMetricFormatter()?.formatTotalLength(user.overall?.totalHeightBigAir)
                binding.statSixValue.text = StatFormat.duration(user.overall?.timeBigAir ?: 0L)
                binding.statSevenValue.text = findMetricFormatter()?.formatSpeed(user.overall?.maxTakeoffSpeed, true, true)
                binding.statEightValue.text = findMetricFormatter()?.formatLength(user.overall?.maxJumpDistance, true)
                binding.statNineValue.text = StatFormat.angle(user.overall?.maxEdge ?: 0F)
                // toInt truncates, so an airtime of 3.7 shows as 3 on a bar whose max
                // configureLayout set to 10. A missing overall passes null.
                binding.statOneProgress.setProgress(user.overall?.maxAirtime?.toInt())
                binding.statThreeProgress.setProgress(user.overall?.maxGForce?.toInt())
                // The bar is scaled against the next whole unit above the highest jump
                val jumpHeight = user.overall?.maxJumpHeight ?: 0F
                // Worked example: a highest jump of 7.3 gives ceil 8 plus 1, a max of 9, and 7.3 /
                // 9 * 100 truncates to 81. A jump of exactly 8.0 gives a max of 9 and 88. Zero
                // gives a max of 1 and 0, so the divisor is never zero.
                val maxBarHeight = ceil(jumpHeight.toDouble()).toFloat() + 1F
                val height = user.overall?.maxJumpHeight ?: 0F
                binding.heightProgress.setProgressPercentage(((height / maxBarHeight) * 100).toInt())
            }
            GameType.FREERIDE -> {
                // Ten FREERIDE cells, in the order of the isAlt labels: total distance, max speed,
                // distance in one hour, longest session, longest tack, speed over 500 m, twintip
                // average, foil average, overall average and duration.
                binding.statOneValue.text = findMetricFormatter()?.formatDistance(user.overall?.totalDistance, true)
                binding.statTwoValue.text = findMetricFormatter()?.formatSpeed(user.overall?.maxSessionSpeed, true, false)
                binding.statThreeValue.text = findMetricFormatter()?.formatDistance(user.overall?.maxDistance1hr, true)
                binding.statFourValue.text = findMetricFormatter()?.formatDistance(user.overall?.longestSessionDistance, true)
                binding.statFiveValue.text = findMetricFormatter()?.formatDistance(user.overall?.longestTack, true)
                binding.statSixValue.text = findMetricFormatter()?.formatSpeed(user.overall?.maxSpeed500m, true, false)
                binding.statSevenValue.text = findMetricFormatter()?.formatSpeed(user.overall?.maxAvgSpeedTwintip, true, false)
                binding.statEightValue.text = findMetricFormatter()?.formatSpeed(user.overall?.maxAvgSpeedFoil, true, false)
                binding.statNineValue.text = findMetricFormatter()?.formatSpeed(user.overall?.avgSpeedOverall, true, false)
                binding.statTenValue.text = StatFormat.duration(user.overall?.timeFreeride ?: 0L)
            }
            GameType.FREESTYLE -> {
                // Six FREESTYLE cells. tricksMastered is turned to text directly, so a missing
                // value sets null text rather than zero.
                binding.statOneValue.text = StatFormat.score(user.overall?.maxTrickScore ?: 0F)
                binding.statTwoValue.text = StatFormat.score(user.overall?.maxSessionScore ?: 0F)
                binding.statThreeValue.text = user.overall?.tricksMastered?.toString()
                binding.statFourValue.text = StatFormat.pop(user.overall?.maxPop ?: 0F)
                binding.statFiveValue.text = StatFormat.duration(user.overall?.totalAirtimeFreestyle?.toLong() ?: 0L)
                binding.statSixValue.text = StatFormat.duration(user.overall?.timeFreestyle ?: 0L)
            }
            GameType.ALL -> {
                // Whole days since the first session, or a dash when there is none
                val firstSession = user.overall?.getFirstSession() ?: 0L
                // getFirstSession returning 0, or a missing overall, both end up in the dash
                // branch.
                binding.statOneValue.text = if (firstSession == 0L) {
                    "\u2014"
                } else {
                    val elapsed = System.currentTimeMillis() - firstSession
                    val format = context.resources.getString(R.string.format_duration_days_full)
                    // Integer division by the milliseconds in a day rounds down, so 36 hours since
                    // the first session shows as 1 day.
                    String.format(format, elapsed / 86400000L)
                }
                // Counts are turned to text with toString, so any missing count sets null text
                // instead of 0.
                binding.statTwoValue.text = user.overall?.days?.toString()
                binding.statThreeValue.text = StatFormat.duration(user.overall?.totalTime ?: 0L)
                binding.statFourValue.text = user.overall?.spots?.toString()
                binding.statFiveValue.text = user.overall?.countries?.toString()
                binding.statSixValue.text = user.overall?.continents?.toString()
            }
            else -> {}
        }
    }

    /**
     * The isProA and isProB flags are nullable, and only an explicit true selects their branch, so
     * null acts like false. Null or unlisted types change nothing.
     */
    fun configureLayout(type: GameType?, isProA: Boolean?, isProB: Boolean?, isAlt: Boolean) {
        when (type) {
            GameType.BIG_AIR -> {
                binding.rowTwo.visible()
                binding.statOneImage.gone()
                binding.statTwoImage.gone()
                binding.statOneProgress.visible()
                binding.statOneProgress.setImageIcon(2131166645)
                binding.heightProgress.visible()
                binding.maxSpeedImage.gone()
                binding.statThreeProgress.setImageIcon(2131166795)
                binding.statFourImage.setImageResource(R.drawable.ic_airtime_total)
                binding.statFiveImage.setImageResource(R.drawable.ic_height_total)
                binding.statOneLabel.setText(R.string.stat_max_airtime)
                binding.statTwoLabel.setText(R.string.stat_highest_jump)
                binding.statThreeLabel.setText(R.string.stat_max_landing)
                binding.statFourLabel.setText(R.string.stat_total_airtime)
                binding.statFiveLabel.setText(R.string.stat_total_height)
                // Both bars use a max of 10, matching the truncated airtime and g-force integers
                // that setStatistics passes in.
                binding.statOneProgress.setMax(10)
                binding.statThreeProgress.setMax(10)
                // The branches are checked in order: isProB wins over isAlt, and when neither
                // holds, rows three and four are hidden so only the first two rows of BIG_AIR
                // show.
                if (isProB == true) {
                    binding.rowThree.visible()
                    binding.rowFour.visible()
                    binding.statElevenLayout.visible()
                    binding.statElevenLayout.gone()
                    binding.statTwelveLayout.gone()
                    binding.statEightImage.setImageResource(2131166884)
                    binding.statNineImage.setImageResource(2131166756)
                    binding.statTenImage.setImageResource(R.drawable.ic_distance_1hr)
                    binding.statSevenLabel.setText(R.string.stat_speed_over_500m)
                    binding.statEightLabel.setText(R.string.stat_max_speed)
                    binding.statNineLabel.setText(R.string.stat_total_distance)
                    binding.statTenLabel.setText(R.string.metric_distance_1hr)
                    binding.statSevenImage.gone()
                    binding.statSevenProgress.visible()
                    binding.statSevenProgress.setImageIcon(2131166884)
                    binding.statSevenProgress.setMax(500)
                } else if (isAlt) {
                    binding.rowThree.visible()
                    binding.rowFour.gone()
                    binding.statSevenImage.setImageResource(R.drawable.ic_takeoff_speed)
                    binding.statEightImage.setImageResource(R.drawable.ic_jump_distance)
                    binding.statNineImage.setImageResource(R.drawable.ic_edge)
                    binding.statSevenLabel.setText(R.string.profile_max_takeoff_speed)
                    binding.statEightLabel.setText(R.string.profile_max_jump_distance)
                    binding.statNineLabel.setText(R.string.profile_max_edge)
                    binding.statSevenProgress.gone()
                } else {
                    binding.rowThree.gone()
                    binding.rowFour.gone()
                }
            }
            // In every FREERIDE variant the height bar is hidden and maxSpeedImage takes the place
            // of cell two's image.
            GameType.FREERIDE -> {
                binding.heightProgress.gone()
                binding.statTwoImage.gone()
                binding.maxSpeedImage.visible()
                binding.statTwoLabel.setText(R.string.stat_max_speed)
                // The isProA branch swaps the images in cells one and three for progress bars with
                // maxes of 500 and 30, and hides cells eight and nine.
                if (isProA == true) {
                    binding.rowTwo.visible()
                    binding.rowThree.visible()
                    binding.rowFour.gone()
                    binding.statEightLayout.gone()
                    binding.statNineLayout.gone()
                    binding.statOneImage.gone()
                    binding.statOneProgress.visible()
                    binding.statOneProgress.setImageIcon(2131166884)
                    binding.statThreeImage.gone()
                    binding.statThreeProgress.visible()
                    binding.statThreeProgress.setImageIcon(R.drawable.ic_upwind_angle)
                    binding.statFourImage.setImageResource(R.drawable.ic_distance_tack)
                    binding.statFiveImage.setImageResource(2131166756)
                    binding.statSevenImage.setImageResource(R.drawable.ic_distance_1hr)
                    binding.statOneLabel.setText(R.string.stat_speed_over_500m)
                    binding.statThreeLabel.setText(R.string.stat_max_upwind_angle)
                    binding.statFourLabel.setText(R.string.stat_longest_tack)
                    binding.statFiveLabel.setText(R.string.stat_total_distance)
                    binding.statSevenLabel.setText(R.string.metric_distance_1hr)
                    binding.statOneProgress.setMax(500)
                    binding.statThreeProgress.setMax(30)
                    binding.statSevenProgress.gone()
                } else if (isAlt) {
                    binding.rowTwo.visible()
                    binding.rowThree.visible()
                    binding.rowFour.visible()
                    binding.statElevenLayout.gone()
                    binding.statTwelveLayout.gone()
                    binding.statOneProgress.gone()
                    binding.statOneImage.setImageResource(2131166756)
                    binding.statThreeProgress.gone()
                    binding.statThreeImage.setImageResource(R.drawable.ic_distance_1hr)
                    binding.statFourImage.setImageResource(2131166756)
                    binding.statFiveImage.setImageResource(R.drawable.ic_distance_tack)
                    binding.statSixImage.setImageResource(2131166884)
                    binding.statSevenImage.setImageResource(2131166884)
                    binding.statEightImage.setImageResource(2131166884)
                    binding.statNineImage.setImageResource(2131166884)
                    binding.statTenImage.setImageResource(R.drawable.ic_watertime_total)
                    binding.statOneLabel.setText(R.string.stat_total_distance)
                    binding.statThreeLabel.setText(R.string.profile_max_distance_1hr)
                    binding.statFourLabel.setText(R.string.profile_longest_session)
                    binding.statFiveLabel.setText(R.string.stat_longest_tack)
                    binding.statSixLabel.setText(R.string.profile_max_speed_500m)
                    binding.statSevenLabel.setText(R.string.profile_max_avg_speed_twintip)
                    binding.statEightLabel.setText(R.string.profile_max_avg_speed_foil)
                    binding.statNineLabel.setText(R.string.stat_average_speed)
                    binding.statTenLabel.setText(R.string.stat_duration)
                    binding.statSevenProgress.gone()
                } else {
                    binding.rowTwo.visible()
                    binding.statFiveLayout.gone()
                    binding.statSixLayout.gone()
                    binding.rowThree.gone()
                    binding.rowFour.gone()
                    binding.statOneImage.visible()
                    binding.statOneProgress.gone()
                    binding.statOneImage.setImageResource(2131166756)
                    binding.statThreeImage.visible()
                    binding.statThreeProgress.gone()
                    binding.statThreeImage.setImageResource(R.drawable.ic_watertime_total)
                    binding.statFourImage.setImageResource(R.drawable.ic_distance_1hr)
                    binding.statOneLabel.setText(R.string.stat_total_distance)
                    binding.statThreeLabel.setText(R.string.stat_duration)
                    binding.statFourLabel.setText(R.string.metric_distance_1hr)
                }
            }
            // Shows two rows of six image cells. Every progress bar and the max-speed image are
            // hidden, so nothing left over from a BIG_AIR or FREERIDE layout stays visible.
            GameType.ALL -> {
                binding.rowTwo.visible()
                binding.rowThree.gone()
                binding.rowFour.gone()
                binding.statOneProgress.gone()
                binding.heightProgress.gone()
                binding.maxSpeedImage.gone()
                binding.statThreeProgress.gone()
                binding.statOneImage.setImageResource(R.drawable.ic_sport_kite)
                binding.statTwoImage.setImageResource(R.drawable.ic_date_month)
                binding.statThreeImage.setImageResource(R.drawable.ic_watertime_total)
                binding.statFourImage.setImageResource(R.drawable.ic_spot)
                binding.statFiveImage.setImageResource(R.drawable.ic_flag)
                binding.statSixImage.setImageResource(R.drawable.ic_continent)
                binding.statOneLabel.setText(R.string.profile_since_first_session)
                binding.statTwoLabel.setText(R.string.profile_days_kited)
                binding.statThreeLabel.setText(R.string.metric_total_water_time)
                binding.statFourLabel.setText(R.string.profile_spots_explored)
                binding.statFiveLabel.setText(R.string.profile_countries_ridden)
                binding.statSixLabel.setText(R.string.profile_continents_ridden)
            }
            // Hides row three but leaves rowTwo and rowFour untouched, so their visibility carries
            // over from an earlier call or the XML.
            GameType.FREESTYLE -> {
                binding.rowThree.gone()
                binding.statOneProgress.gone()
                binding.statThreeProgress.gone()
                binding.maxSpeedImage.gone()
                binding.heightProgress.gone()
                binding.statOneImage.setImageResource(R.drawable.ic_score_best)
                binding.statTwoImage.setImageResource(R.drawable.ic_score_session)
                binding.statThreeImage.setImageResource(R.drawable.ic_score_best)
                binding.statFourImage.setImageResource(R.drawable.ic_pop_score)
                binding.statFiveImage.setImageResource(R.drawable.ic_airtime_total)
                binding.statSixImage.setImageResource(R.drawable.ic_watertime_total)
                binding.statOneLabel.setText(R.string.profile_max_trick_score)
                binding.statTwoLabel.setText(R.string.profile_max_session_score)
                binding.statThreeLabel.setText(R.string.profile_tricks_mastered)
                binding.statFourLabel.setText(R.string.stat_best_pop)
                binding.statFiveLabel.setText(R.string.stat_total_airtime)
                binding.statSixLabel.setText(R.string.stat_duration)
            }
            else -> {}
        }
    }

    /**
     * Cells ten to twelve never keep a pro label at the start. Later steps can show cell ten's
     * label again for FREERIDE.
     */
    fun updateProLabels(type: GameType?, isPro: Boolean, isFourthStatFree: Boolean) {
        binding.statTenProLabel.gone()
        binding.statElevenProLabel.gone()
        binding.statTwelveProLabel.gone()

        // Values locked for non-pro users are hidden behind a pro label
        when (type) {
            // ALL and FREESTYLE remove the labels on cells four to six and leave every value's
            // visibility as it was.
            GameType.ALL -> {
                binding.statFourProLabel.gone()
                binding.statFiveProLabel.gone()
                binding.statSixProLabel.gone()
            }
            GameType.BIG_AIR -> {
                binding.statFourProLabel.gone()
                binding.statFiveProLabel.gone()
                binding.statSixProLabel.gone()

                // In each cell the value's invisibility and the label's removal are both driven by
                // isPro, in opposite senses, so only one of the pair is meant to show.
                binding.statSevenValue.invisible(!isPro)
                binding.statSevenProLabel.gone(isPro)
                binding.statEightValue.invisible(!isPro)
                binding.statEightProLabel.gone(isPro)
                binding.statNineValue.invisible(!isPro)
                binding.statNineProLabel.gone(isPro)
            }
            GameType.FREERIDE -> {
                // When the fourth stat is free, its value is forced visible and its label removed,
                // whatever isPro is.
                if (isFourthStatFree) {
                    binding.statFourValue.visible()
                    binding.statFourProLabel.gone()
                } else {
                    binding.statFourValue.invisible(!isPro)
                    binding.statFourProLabel.gone(isPro)
                }
                binding.statFiveValue.invisible(!isPro)
                binding.statFiveProLabel.gone(isPro)

                binding.statSixValue.invisible(!isPro)
                binding.statSixProLabel.gone(isPro)
                binding.statSevenValue.invisible(!isPro)
                binding.statSevenProLabel.gone(isPro)
                binding.statEightValue.invisible(!isPro)
                binding.statEightProLabel.gone(isPro)
                binding.statNineValue.invisible(!isPro)
                binding.statNineProLabel.gone(isPro)
                binding.statTenValue.invisible(!isPro)
                binding.statTenProLabel.gone(isPro)
            }
            GameType.FREESTYLE -> {
                binding.statFourProLabel.gone()
                binding.statFiveProLabel.gone()
                binding.statSixProLabel.gone()
            }
            else -> {}
        }

        // Pro users get null, which clears the handlers below. Other users get a handler that
        // calls the current listener's instructionsClick when one is set.
        val clickListener = if (isPro) null else View.OnClickListener { listener?.instructionsClick?.invoke() }
        // These checks read the label visibility set in the when block above, so they must run
        // after it. Cells four to six get the handler only while their pro label is visible.
        binding.statFourLayout.setOnClickListener(if (binding.statFourProLabel.isVisible()) clickListener else null)
        binding.statFiveLayout.setOnClickListener(if (binding.statFiveProLabel.isVisible()) clickListener else null)
        binding.statSixLayout.setOnClickListener(if (binding.statSixProLabel.isVisible()) clickListener else null)
        // Cells seven to ten get the handler whenever the user is not pro, whether or not a label
        // is showing for the current type.
        binding.statSevenLayout.setOnClickListener(clickListener)
        binding.statEightLayout.setOnClickListener(clickListener)
        binding.statNineLayout.setOnClickListener(clickListener)
        binding.statTenLayout.setOnClickListener(clickListener)
    }
}
