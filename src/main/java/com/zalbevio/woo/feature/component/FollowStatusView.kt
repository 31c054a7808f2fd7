/*
 * Styles a single text label as a follow button. setFollowing picks the background tint, text
 * color and label together from one boolean.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalbevio.woo.R
import app.binding.TextBaseBinding

class FollowStatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: TextBaseBinding = TextBaseBinding.inflate(LayoutInflater.from(context), this, true)

    fun setFollowing(following: Boolean?) {
        // Null counts as not following, so an unknown state shows the follow label on the primary
        // color.
        val followingTrue = following == true

        @ColorRes val backgroundRes = if (followingTrue) R.color.background else R.color.colorPrimary
        val backgroundColorList = ContextCompat.getColorStateList(context, backgroundRes)

        @ColorRes val textRes = if (followingTrue) R.color.text_dark else R.color.text_light
        @ColorInt val textColor = ContextCompat.getColor(context, textRes)

        @StringRes val label: Int = if (followingTrue) R.string.profile_following else R.string.profile_follow

        // The color is applied as a tint over the label's existing background rather than
        // replacing the background.
        binding.text.backgroundTintList = backgroundColorList
        binding.text.setText(label)
        binding.text.setTextColor(textColor)
    }
}
