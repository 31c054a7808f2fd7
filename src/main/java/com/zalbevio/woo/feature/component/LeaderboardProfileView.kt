/*
 * Shows a profile avatar and a place icon from view_leaderboard_profile, configured only from
 * styled attributes read once in init. Index 1 sizes the avatar and index 0 supplies the place
 * icon drawable. Both setters are private, so these values cannot change after construction.
 */
package com.zalbevio.woo.feature.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalbevio.woo.R
import app.binding.ExtendedImageBinding
import ui.attrs.AttrIds

class LeaderboardProfileView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    private val binding: ExtendedImageBinding

    init {
        val arr = context.theme.obtainStyledAttributes(attrs, AttrIds.bottomSheetAttrs, 0, 0)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_leaderboard_profile, this, true)

        if (arr.hasValue(1)) {
            // -1f is the fallback when the dimension cannot be read, and in that case the avatar
            // keeps its layout size.
            val profileSize = arr.getDimension(1, -1f)
            if (profileSize != -1f) {
                setProfileSize(profileSize)
            }
        }

        if (arr.hasValue(0)) {
            setPlaceIcon(arr.getDrawable(0))
        }
        // The typed array is recycled only after both attributes have been read from it.
        arr.recycle()
    }

    private fun setProfileSize(profileSize: Float) {
        binding.avatar.let { avatar ->
            avatar.layoutParams.width = profileSize.toInt()
            avatar.layoutParams.height = profileSize.toInt()
            // Half the side as corner radius makes the avatar round, e.g. a 96px side gives radius
            // 48.
            avatar.setCornerRadius(profileSize.toInt() / 2)
        }
    }

    private fun setPlaceIcon(placeIcon: Drawable?) {
        binding.icon.setImageDrawable(placeIcon)
    }
}
