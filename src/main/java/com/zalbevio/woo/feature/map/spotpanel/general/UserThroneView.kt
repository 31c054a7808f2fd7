/*
 * Custom row view that shows one throne title and its holder, formatting the holder's score by
 * title type and hiding the score when there is no holder.
 */
package com.zalbevio.woo.feature.map.spotpanel.general

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.BaseScoreRowBinding
import com.zalbevio.woo.R
import app.model2.UserThrone
import app.feature.ThroneTitle
import util.distanceUnitOf
import extensions.setGone

/**
 * Presents a throne winner.
 */
public class UserThroneView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    public val binding: BaseScoreRowBinding =
        BaseScoreRowBinding.inflate(LayoutInflater.from(context), this, true)

    public fun bindThrone(type: ThroneTitle, item: UserThrone?) {
        binding.viewModel = item

        binding.labelIcon.setImageResource(type.icon)
        binding.labelText.text =
            if (item == null) context.getString(R.string.sheet_spot_general_throne_empty) else item.fullName
        binding.titleText.setText(type.label)
        // Used as a value with no else branch, this when must cover every ThroneTitle, so a new
        // title needs its own branch here.
        binding.score.text = when (type) {
            // The score text is null when distanceUnitOf returns null.
            ThroneTitle.KING, ThroneTitle.QUEEN -> distanceUnitOf(this)?.formatShortDistance(item?.score)
            ThroneTitle.CONQUEROR -> distanceUnitOf(this)?.formatLongDistance(item?.score, true)
            // The score is truncated to whole days, so 3.9 gives 3, and a missing score gives 0.
            ThroneTitle.MAYOR -> context.getString(R.string.format_duration_days_full, item?.score?.toInt() ?: 0)
        }
        binding.score.setGone(item == null)
    }

    /** bindThrone under the name the spot panel's General observer calls. */
    public fun bind(type: ThroneTitle, item: UserThrone?): Unit = bindThrone(type, item)

}
