/*
 * Shows three statistic slots, each a SessionStatisticsPartView, and fills them from a jump, a
 * session or raw values. Construction reads optional icon, label and value sizes from the XML
 * attributes and applies them to every slot. Each show method ends in showPart, which picks the
 * slot for a Stage, sets its label, icon and value text, and passes whether the value is null to
 * ViewUtils.setHidden. showSessionStats chooses the show method from the session's game type and
 * the data it holds, and distances are formatted through metricFormatter.
 */
package com.zalbevio.woo.feature.component.sessionstatistics

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.SessionStatisticsBinding
import app.enums.Stage
import app.enums.Stage.FIRST
import app.enums.Stage.SECOND
import app.enums.Stage.THIRD
import app.model2.Air
import app.model2.Session
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.WooSportsApplication
import views.ViewUtils
import formatting.TimeFormat
import permissions.DistanceUnit
import permissions.MetricUnits
import java.util.Locale
import com.zalbevio.woo.feature.component.StatFormat

class SessionStatisticsView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: SessionStatisticsBinding

    init {
        // attrs may be null when the view is built in code; the typed array is recycled only after
        // all three size reads below.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SessionStatisticsView, 0, 0)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_session_statistics, this, true)

        if (a.hasValue(R.styleable.SessionStatisticsView_iconSize)) {
            // getDimension already returns pixels; the -1f default together with the >= 0 check
            // skips a size that is missing or negative.
            val iconSize = a.getDimension(R.styleable.SessionStatisticsView_iconSize, -1f)
            if (iconSize >= 0) {
                setIconSize(iconSize.toInt())
            }
        }


        val labelSize = a.hasValue(R.styleable.SessionStatisticsView_labelSize)
        // The order of this list does not matter, because every slot receives the same text size.
        val parts = listOf(binding.firstPart, binding.thirdPart, binding.secondPart)
        if (labelSize) {
            val labelSizeValue = a.getDimension(R.styleable.SessionStatisticsView_labelSize, -1f)
            if (labelSizeValue >= 0) {
                parts.forEach {
                    // COMPLEX_UNIT_PX is needed because the dimension is already in pixels;
                    // passing it as sp would scale it a second time.
                    it.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSizeValue)
                }
            }
        }

        if (a.hasValue(R.styleable.SessionStatisticsView_valueSize)) {
            val valueSize = a.getDimension(R.styleable.SessionStatisticsView_valueSize, -1f)
            if (valueSize >= 0) {
                parts.forEach {
                    it.binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
                }
            }
        }
        a.recycle()

    }

    // Uses the configured unit system, or metric units when the application instance isn't available.
    private val metricFormatter : DistanceUnit?
        get() = if (context != null) ((context.applicationContext as? WooSportsApplication)?.config?.createUnitConverter() ?: MetricUnits()) else null

    /**
     * Applies one square size to all three slots; the constructor is its only caller.
     */
    private fun setIconSize(size: Int) {
        binding.firstPart.setIconSize(size)
        binding.secondPart.setIconSize(size)
        binding.thirdPart.setIconSize(size)
    }

    /** Shows [text] with its label and icon in the statistics' place [position] (the pro ride's name for [showPart]). */
    fun update(position: Stage, labelId: Int, icon: Int, text: String?) = showPart(position, labelId, icon, text)

    /**
     * The when covers every Stage without an else. Example: showPart(SECOND,
     * R.string.stat_airtime, icon, null) still sets the label and icon on secondPart, then passes
     * true to ViewUtils.setHidden.
     */
    fun showPart(part: Stage, labelId: Int, icon: Int, value: String?) {
        val view = when (part) {
            FIRST -> binding.firstPart
            SECOND -> binding.secondPart
            THIRD -> binding.thirdPart
        }
        view.setLabel(labelId)
        view.setIcon(icon)
        view.setValue(value)
        ViewUtils.setHidden(view, value == null)
    }

    /** The jump detail's name for [showSummary]. */
    fun bind(air: Air?) = showSummary(air)

    /**
     * A null air still shows 0.0s for airtime and 0.0G for landing, while the height slot gets
     * whatever formatDistance returns for a null height.
     */
    fun showSummary(air: Air?) {
        val formatter = metricFormatter

        showPart(
                FIRST,
                R.string.stat_height,
                R.drawable.ic_height,
                formatter?.formatDistance(air?.height, true)
        )

        showPart(
                SECOND,
                R.string.stat_airtime,
                R.drawable.ic_airtime,
                String.format(Locale.ENGLISH, "%.1fs", air?.airtime ?: 0f)
        )

        showPart(
                THIRD,
                R.string.stat_landing,
                R.drawable.ic_landing,
                String.format(Locale.ENGLISH, "%.1f", air?.crashPower ?: 0f) + "G"
        )
    }

    fun showSessionStats(session: Session?) {
        // A null session gives a null game type and falls to the else branch, leaving the slots
        // unchanged; inside the named branches session is smart-cast to non-null.
        when (session?.gameType) {
            GameType.BIG_AIR -> {
                // Tracked big-air sessions show the longest distance in the second slot; the
                // others show max airtime there instead.
                if (session.isBigAirTracked) {
                    showBigAirStats(
                            session.highestAir,
                            session.longestDistance,
                            session.duration
                    )
                } else {
                    showJumpStats(
                            session.highestAir,
                            session.maxAirTime,
                            session.duration
                    )
                }
            }
            GameType.FREESTYLE -> {
                // Copying the scores into local vals lets the null check smart-cast both to Float
                // for showPopsDropsStats; if either is missing, only airtime and duration are
                // shown.
                val maxScore = session.maxScore
                val sessionScore = session.sessionScore
                if (maxScore == null || sessionScore == null) {
                    showPopStats(
                        session.maxAirTime,
                        session.duration
                    )
                } else {
                    showPopsDropsStats(
                        maxScore,
                        sessionScore,
                        session.maxAirtimeScore,
                    )
                }

            }
            GameType.FREERIDE -> {
                showSpeedStats(
                    session.maxSpeed,
                    session.totalDistance,
                    session.duration
                )
            }
            else -> Unit
        }
    }

    /**
     * Unlike showSpeedStats there is no dash fallback here, so a null formatted value reaches
     * showPart as null.
     */
    fun showJumpStats(highestAir: Float?, maxAirTime: Float?, duration: Long?) {
        val formatter = metricFormatter

        showPart(
                FIRST,
                R.string.stat_highest_jump,
                R.drawable.ic_height,
                formatter?.formatShortDistance(highestAir)
        )

        showPart(
                SECOND,
                R.string.stat_max_airtime,
                R.drawable.ic_airtime,
                TimeFormat.formatSeconds(1, maxAirTime)
        )

        showPart(
                THIRD,
                R.string.stat_duration,
                R.drawable.ic_total_duration,
                TimeFormat.formatDuration(duration)
        )

    }

    /**
     * Same as showJumpStats except for the second slot, which shows longestDistance with the
     * jump-distance icon.
     */
    private fun showBigAirStats(highestAir: Float?, longestDistance: Float?, duration: Long?) {
        val formatter = metricFormatter

        showPart(
                FIRST,
                R.string.stat_highest_jump,
                R.drawable.ic_height,
                formatter?.formatShortDistance(highestAir)
        )

        showPart(
                SECOND,
                R.string.stat_longest_distance,
                R.drawable.ic_jump_distance,
                metricFormatter?.formatShortDistance(longestDistance)
        )

        showPart(
                THIRD,
                R.string.stat_duration,
                R.drawable.ic_total_duration,
                TimeFormat.formatDuration(duration)
        )


    }

    fun showSpeedStats(maxSpeed: Float?, totalDistance: Float?, duration: Long?) {
        val formatter = metricFormatter

        showPart(
                FIRST,
                R.string.stat_max_speed,
                R.drawable.ic_speedmeter,
                formatter?.formatWithUnit(maxSpeed, true, false) ?: "—"
        )

        showPart(
                SECOND,
                R.string.stat_total_distance,
                R.drawable.ic_distance,
                metricFormatter?.formatLongDistance(totalDistance, true) ?: "—"
        )

        showPart(
                THIRD,
                R.string.stat_duration,
                R.drawable.ic_total_duration,
                TimeFormat.formatDuration(duration) ?: "—"
        )
    }

    /**
     * score is shown as seconds under the max airtime label, and showSessionStats passes the
     * session's maxAirTime into it. THIRD gets a null value, so its best pop label and icon are
     * set while setHidden receives true. Each call writes a different slot, so the order of the
     * calls does not change the result.
     */
    fun showPopStats(score: Float?, duration: Long?) {
        showPart(
                THIRD,
                R.string.stat_best_pop,
                R.drawable.ic_pop_score,
                null
        )

        showPart(
                FIRST,
                R.string.stat_max_airtime,
                R.drawable.ic_airtime,
                TimeFormat.formatSeconds(1, score)
        )

        showPart(
                SECOND,
                R.string.stat_duration,
                R.drawable.ic_total_duration,
                TimeFormat.formatDuration(duration)
        )
    }


    /**
     * Reached only when both maxScore and sessionScore are present; a missing bestPop is shown as
     * StatFormat.pop(0f).
     */
    private fun showPopsDropsStats(bestTrick: Float, sessionScore: Float, bestPop: Float?) {
        showPart(
            FIRST,
            R.string.stat_best_trick,
            R.drawable.ic_score_best,
            StatFormat.score(bestTrick)
        )

        showPart(
            SECOND,
            R.string.stat_session_score,
            R.drawable.ic_score_session,
            StatFormat.score(sessionScore)
        )

        showPart(
            THIRD,
            R.string.stat_best_pop,
            R.drawable.ic_pop_score,
            StatFormat.pop(bestPop ?: 0f)
        )
    }

}
