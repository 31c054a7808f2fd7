package app.feed

import android.widget.ImageView
import android.widget.TextView
import app.binding.BaseFeedBinding

/** The feed's filter bar under the names the feed screen gives its views (filters_label, filter_game_label, filter_game_icon). */
val BaseFeedBinding.filterLabel: TextView
    get() = refreshText

val BaseFeedBinding.filterGameLabel: TextView
    get() = headerText

val BaseFeedBinding.filterGameIcon: ImageView
    get() = refreshIcon
