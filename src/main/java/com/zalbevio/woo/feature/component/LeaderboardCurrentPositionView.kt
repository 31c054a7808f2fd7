/*
 * Shows the current user's place on a leaderboard in a frame that inflates its layout once.
 * setPosition fills the rank subtitle and the "x out of x" badge from a Rank, setUser fills the
 * name and avatar, and setPro toggles the pro label; the three setters are independent and can be
 * called in any order.
 */
package com.zalbevio.woo.feature.component

import util.HashUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.model3.FilterSelection
import com.zalbevio.woo.R
import app.binding.ExtendedImageBindingBase
import app.model2.Rank

class LeaderboardCurrentPositionView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding = ExtendedImageBindingBase.inflate(LayoutInflater.from(context), this, true)
    @JvmField var position: Rank? = null

    fun setPosition(position: Rank?) {
        this.position = position
        val rank = position?.position
        binding.subtitleText.setText(rank?.toString())
        val total = position?.total?.toInt() ?: 0
        // A null Rank, or null fields inside it, puts 0 into both badge numbers.
        binding.badgeText.setText(context.getString(R.string.leaderboard_x_out_x, rank?.toInt() ?: 0, total))
    }

    fun setPro(pro: Boolean) {
        ViewHelpers.showIf(binding.proLabel, pro)
    }

    fun setUser(user: FilterSelection?) {
        // A null user clears the title; otherwise the first and last name go to HashUtils.join
        // with a single space between them.
        binding.titleText.setText(user?.let { HashUtils.join(it.firstName, " ", it.lastName) })
        binding.icon.load(user?.avatarUrl)
    }
}
