/*
 * Lists the measures a leaderboard can rank by. Each constant pairs the backend name with a label
 * and an icon for the metric picker and the filter. The labels split the list into best single
 * values, such as max height, airtime, landing, jump distance, 500 m speed, longest tack and
 * one-hour distance, and running totals of height, airtime, jumps, score, distance, tacks and
 * days.
 */
package com.zalbevio.woo.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.annotation.NameAlias
import app.model2.FilterItem
import app.model2.ListItemModel
import app.model2.TextResource
import com.zalbevio.woo.R

/** What a leaderboard ranks the riders by. */
@Keep
enum class LeaderboardMetricType(
    val serializedName: String,
    @StringRes val label: Int,
    @DrawableRes val icon: Int
) : ListItemModel, FilterItem {
    @NameAlias("height")
    HEIGHT("height", R.string.metric_max_height, R.drawable.ic_height),

    @NameAlias("airtime")
    AIRTIME("airtime", R.string.stat_max_airtime, R.drawable.ic_airtime),

    /**
     * GFORCE is named "gforce" to the backend but labelled and drawn as the hardest landing.
     */
    @NameAlias("gforce")
    GFORCE("gforce", R.string.stat_max_landing, R.drawable.ic_landing),

    /**
     * The TOTAL_ variants differ from their single-value counterparts only in name, label and
     * icon.
     */
    @NameAlias("total_height")
    TOTAL_HEIGHT("total_height", R.string.stat_total_height, R.drawable.ic_height_total),

    @NameAlias("total_airtime")
    TOTAL_AIRTIME("total_airtime", R.string.stat_total_airtime, R.drawable.ic_airtime_total),

    @NameAlias("jumps")
    JUMPS("jumps", R.string.stat_total_jumps, R.drawable.ic_takeoff),

    /**
     * JUMP_DISTANCE, SCORE and SESSION_SCORE take their labels from the profile strings rather
     * than the stat strings.
     */
    @NameAlias("jump_distance")
    JUMP_DISTANCE("jump_distance", R.string.profile_max_jump_distance, R.drawable.ic_jump_distance),

    @NameAlias("score")
    SCORE("score", R.string.profile_max_trick_score, R.drawable.ic_score_best),

    @NameAlias("session_score")
    SESSION_SCORE("session_score", R.string.profile_max_session_score, R.drawable.ic_score_session),

    /**
     * TOTAL_SCORE reuses SESSION_SCORE's icon, so only the label tells the two apart in the
     * picker.
     */
    @NameAlias("total_score")
    TOTAL_SCORE("total_score", R.string.stat_total_score, R.drawable.ic_score_session),

    @NameAlias("speed_500m")
    SPEED_500M("speed_500m", R.string.profile_max_speed_500m, R.drawable.ic_speed),

    @NameAlias("tack_distance")
    TACK_DISTANCE("tack_distance", R.string.stat_longest_tack, R.drawable.ic_distance_tack),

    @NameAlias("total_distance")
    TOTAL_DISTANCE("total_distance", R.string.stat_total_distance, R.drawable.ic_distance),

    @NameAlias("distance_1hr")
    DISTANCE_1HR("distance_1hr", R.string.profile_max_distance_1hr, R.drawable.ic_distance_1hr),

    @NameAlias("tacks")
    TACKS("tacks", R.string.stat_total_tacks, R.drawable.ic_distance_tack_number),

    @NameAlias("days_kited")
    DAYS_KITED("days_kited", R.string.profile_days_kited, R.drawable.ic_date_month);

    /**
     * Like the other filter enums, no metric shows the pro badge, and the filter name is the
     * picker label.
     */
    override val selectIcon: Int? get() = icon

    override val selectLabel: TextResource get() = TextResource(label)

    override val selectShowProLabel: Boolean get() = false

    override val filterName: TextResource get() = selectLabel
}
