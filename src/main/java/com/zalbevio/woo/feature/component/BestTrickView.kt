/*
 * Fills the view_trick_best card from one Air result and its rank position. bind writes the header
 * (position, landing icon, feedback mark, score, trick title), then drives three BestTrickRowView
 * rows for rotation, pop and landing, each with a fixed progress maximum. A null Air gives every
 * row zero progress.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.BestTrickBinding3
import extensions.getUnit
import extensions.setVisible
import java.util.Locale
import app.model2.Air

class BestTrickView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    @JvmField
    val binding: BestTrickBinding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_trick_best, this, true)

    fun bind(position: Int?, air: Air?) {
        // With no Air, the score text and landing icon are reset first; the rest of bind then runs
        // with every value null.
        if (air == null) {
            binding.labelTwo.text = StatFormat.score(0f)
            binding.iconThree.setImageDrawable(null)
        }

        binding.labelOne.text = position?.toString()
        air?.landing?.icon?.toInt()?.let { binding.iconThree.setImageResource(it) } ?: binding.iconThree.setImageDrawable(null)

        // Correct and incorrect feedback each pick a mark; null feedback hides the mark entirely.
        val trickIconDrawableRes = when (air?.trickFeedback?.correct) {
            true -> R.drawable.ic_feedback_correct
            false -> R.drawable.ic_feedback_incorrect
            else -> null
        }

        binding.imageFeedback.setVisible(trickIconDrawableRes != null)
        trickIconDrawableRes?.let {
            binding.imageFeedback.setImageResource(it)
        }
        binding.labelTwo.text = StatFormat.score(air?.score ?: 0f)
        binding.labelThree.text = air?.trickTitle

        val rotation = air?.rotationScore
        val height = air?.height
        val pop = air?.airTimeScore
        val airtime = air?.airtime
        val landing = air?.landingScore
        val crashPower = air?.crashPower

        // Scores become progress by truncation against a fixed maximum, so a rotation score of
        // 360.7 gives 360 out of 500. Airtime uses the English locale, so 1.234 always shows as
        // "1.23s" with a dot.
        binding.rowThree.bind(StatFormat.score(rotation ?: 0f), String.format(Locale.ENGLISH, "%.2fs", airtime ?: 0f), rotation?.toInt() ?: 0, 500, R.drawable.ic_rotation_score, R.drawable.ic_stat_rotation,
            context.getString(R.string.stat_rotation))
        // The pop row's detail is null when getUnit() returns null, which leaves that text empty.
        binding.rowTwo.bind(StatFormat.pop(pop ?: 0f), getUnit()?.formatShortDistance(height), pop?.toInt() ?: 0, 300, R.drawable.ic_pop_score, R.drawable.ic_stat_pop, context.getString(R.string.stat_pop))
        binding.rowOne.bind(StatFormat.score(landing ?: 0f), StatFormat.impact(crashPower ?: 0f), landing?.toInt() ?: 0, 50, R.drawable.ic_landing_quality, R.drawable.ic_stat_landing, context.getString(R.string.stat_landing))
    }
}
