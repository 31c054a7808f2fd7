/*
 * Renders one stat row of a best-trick card from the view_trick_best_row layout. Callers push
 * title, detail, icon, badge, label and progress through bind, which writes them straight into the
 * bound views.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.StatsItemBindingBase

class BestTrickRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: StatsItemBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_trick_best_row, this, true)

    fun bind(title: String?, detail: String?, progress: Int, progressMax: Int, @DrawableRes icon: Int, @DrawableRes badge: Int, label: String?) {
        binding.titleView.text = title
        binding.detailView.text = detail
        binding.iconView.setImageResource(icon)
        // Progress and max are written only when either differs from what the bar already holds,
        // so rebinding the same numbers leaves the bar untouched.
        if (progress != binding.progressBar.progress || progressMax != binding.progressBar.max) {
            binding.progressBar.progress = progress
            binding.progressBar.max = progressMax
        }
        // A badge of 0 leaves whatever badge image is already shown in place.
        if (badge != 0) {
            binding.badgeView.setImageResource(badge)
        }
        binding.labelView.text = label
    }
}

/* The row's views under the names bind writes them by (view_trick_best_row: text_title, text_score, the score and stats icons, text_stats). */
private val StatsItemBindingBase.titleView get() = value
private val StatsItemBindingBase.detailView get() = title
private val StatsItemBindingBase.iconView get() = icon
private val StatsItemBindingBase.badgeView get() = badge
private val StatsItemBindingBase.labelView get() = subtitle
