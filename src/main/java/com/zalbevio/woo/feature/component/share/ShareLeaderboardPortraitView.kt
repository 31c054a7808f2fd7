/*
 * Lays out a portrait leaderboard card for sharing, made of a header for one ranked user, filter,
 * title and time texts, and nine row views. Most setters write into the inflated binding, either
 * as text on a view or as a binding variable that the layout renders. Clearing and filling the
 * whole board are handed to clearRows and fill under the LeaderboardShareView contract.
 */
package com.zalbevio.woo.feature.component.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ShareLeaderboardBinding
import app.model2.UserRanked
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.LeaderboardMetricType
import leaderboard.LeaderboardShareView
import app.model2.Hashtag
import app.model2.LeaderboardFilter
import app.model2.LeaderboardSort
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.model.Sport

class ShareLeaderboardPortraitView constructor(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0), LeaderboardShareView {

    val binding: ShareLeaderboardBinding

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_share_leaderboard_portrait,
                this,
                true
        )
    }

    override fun bindHeader(rank: UserRanked?, metric: String?) {
        binding.rank = rank
        binding.metricLabel = metric

    }

    override fun setFiltersText(filters: String) {
        // Filters go into titleText and the title into footerText; the square card maps the same
        // calls to other views.
        binding.titleText.text = filters
    }

    override fun setTitleText(title: String) {
        binding.footerText.text = title
    }

    override fun setTimeText(time: String?) {
        binding.subtitleText.text = time
    }

    override fun setMetric(metric: LeaderboardMetricType) {
        binding.metricType = metric
    }

    /**
     * Indices 0 to 8 map to the nine rows in order; any other index, negative ones included, gives
     * null, so entries past the ninth find no row.
     */
    override fun getRowView(index: Int): ShareLeaderboardRowView? {
        return when (index) {
            0 -> binding.firstRow
            1 -> binding.secondRow
            2 -> binding.thirdRow
            3 -> binding.fourthRow
            4 -> binding.fifthRow
            5 -> binding.sixthRow
            6 -> binding.seventhRow
            7 -> binding.eighthRow
            8 -> binding.ninthRow
            else -> null
        }
    }

    override fun clearContent() = clearRows()

    /**
     * Forwards all ten arguments unchanged to fill.
     */
    override fun showLeaderboard(sport: Sport?, gameType: GameType?, entries: ArrayList<*>?, label: String?, period: LeaderboardFilter?,
            metric: LeaderboardMetricType?, targetType: FilterTargetType?, gender: Gender?, sort: LeaderboardSort?, hashtag: Hashtag?) =
        fill(sport, gameType, entries, label, period, metric, targetType, gender, sort, hashtag)
}
