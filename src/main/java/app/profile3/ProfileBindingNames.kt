package app.profile3

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.binding.ProfileBinding2
import app.dialogs.ProfileOptionsSheet
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.android.material.appbar.CollapsingToolbarLayout

/** The profile header's views under the names the profile screen gives them (the layout's ids). */
val ProfileBinding2.appBar: CollapsingToolbarLayout
    get() = collapsingToolbar

val ProfileBinding2.subtitle: TextView
    get() = textView2

val ProfileBinding2.gameTypeLayout: FrameLayout
    get() = frameLayout2

val ProfileBinding2.detailsLayout: LinearLayout
    get() = linearLayout

val ProfileBinding2.dividerQuiverInsights: View
    get() = view

val ProfileBinding2.optionsLayout: LinearLayout
    get() = linearLayout3

val ProfileBinding2.settingsButton: LinearLayout
    get() = linearLayout2

val ProfileBinding2.shareButton: LinearLayout
    get() = linearLayout4

val ProfileBinding2.quiverInsights: LinearLayout
    get() = linearLayout5

val ProfileBinding2.followLoader: ProgressBar
    get() = progressBar

val ProfileBinding2.segmentGroup: SegmentedButtonGroup
    get() = segmentedGroup

/** Shows or hides the report and block loaders of the options sheet and locks it while one runs. */
fun ProfileOptionsSheet.update(loading: Boolean, reported: Boolean = false, blocked: Boolean = false) =
    ProfileOptionsSheet.`updateLoading$default`(this, loading, reported, blocked, 0)
