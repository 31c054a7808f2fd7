/*
 * Shows one leaderboard row on a share card: the ranked user goes in as a binding variable, and
 * the score is joined with the metric name into the title text.
 */
package com.zalbevio.woo.feature.component.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.BaseDataBinding
import app.model2.UserRanked
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.WooSportsApplication
import views.ViewUtils
import permissions.MetricUnits

class ShareLeaderboardRowView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: BaseDataBinding

    init {

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_share_leaderboard_row,
                this,
                true
        )
    }

    fun bind(rank: UserRanked?, metric: String?) {
        // Passes rank != null to setVisible; with a null rank the score also reaches joinValues as
        // null.
        ViewUtils.setVisible(binding.root, rank != null)
        binding.rank = rank
        // Uses the configured unit converter, or MetricUnits when the application is not a
        // WooSportsApplication or its config is null.
        binding.titleText = if (context != null) ((context.applicationContext as? WooSportsApplication)?.config?.createUnitConverter() ?: MetricUnits()).joinValues(rank?.score, metric) else null
    }
}
