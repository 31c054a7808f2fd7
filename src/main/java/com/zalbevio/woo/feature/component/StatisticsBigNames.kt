/* The views of the big statistics table, by the names the statistics views read them by (the ids of view_statistics_big). */
package com.zalbevio.woo.feature.component

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.ProgressGridBinding
import app.model2.UserStatsOverall
import com.zalbevio.woo.R

/**
 * Every getter here calls findViewById on the binding's root at each read, so nothing is cached
 * and a view used several times in a row is best held in a local. The declared property type sets
 * the generic type, and the cast to it happens at the read, so a layout view of another class
 * under that id fails there.
 */
val ProgressGridBinding.statOneProgress: ProgressIconView get() = root.findViewById(R.id.stat_one_progress)
/**
 * The stat_one group has four parts: a progress ring, an image, a value text and a label text. The
 * numbered groups after it keep image, value and label in that order.
 */
val ProgressGridBinding.statOneImage: ImageView get() = root.findViewById(R.id.stat_one_image)
val ProgressGridBinding.statOneValue: TextView get() = root.findViewById(R.id.stat_one_value)
val ProgressGridBinding.statOneLabel: TextView get() = root.findViewById(R.id.stat_one_label)
/**
 * heightProgress, like statFiveProgress, is a ProgressHeightView. The one, three and seven rings
 * are ProgressIconView, the only type the setProgress extension of this file takes.
 */
val ProgressGridBinding.heightProgress: ProgressHeightView get() = root.findViewById(R.id.height_progress)
/**
 * maxSpeedImage is an image only, with no value or label property paired with it here.
 */
val ProgressGridBinding.maxSpeedImage: ImageView get() = root.findViewById(R.id.max_speed_image)
/**
 * Stat two has no progress view, just image, value and label.
 */
val ProgressGridBinding.statTwoImage: ImageView get() = root.findViewById(R.id.stat_two_image)
val ProgressGridBinding.statTwoValue: TextView get() = root.findViewById(R.id.stat_two_value)
val ProgressGridBinding.statTwoLabel: TextView get() = root.findViewById(R.id.stat_two_label)
val ProgressGridBinding.statThreeProgress: ProgressIconView get() = root.findViewById(R.id.stat_three_progress)
val ProgressGridBinding.statThreeImage: ImageView get() = root.findViewById(R.id.stat_three_image)
val ProgressGridBinding.statThreeValue: TextView get() = root.findViewById(R.id.stat_three_value)
val ProgressGridBinding.statThreeLabel: TextView get() = root.findViewById(R.id.stat_three_label)
/**
 * rowTwo, rowThree and rowFour are typed LinearLayout, as are the layout wrappers of stats four to
 * twelve.
 */
val ProgressGridBinding.rowTwo: LinearLayout get() = root.findViewById(R.id.row_two)
/**
 * From stat four on, each group adds a layout wrapper and a pro label, both read by id like the
 * rest.
 */
val ProgressGridBinding.statFourLayout: LinearLayout get() = root.findViewById(R.id.stat_four_layout)
val ProgressGridBinding.statFourImage: ImageView get() = root.findViewById(R.id.stat_four_image)
/**
 * Each pro label is an ImageView, in every group from four to twelve.
 */
val ProgressGridBinding.statFourProLabel: ImageView get() = root.findViewById(R.id.stat_four_pro_label)
val ProgressGridBinding.statFourValue: TextView get() = root.findViewById(R.id.stat_four_value)
val ProgressGridBinding.statFourLabel: TextView get() = root.findViewById(R.id.stat_four_label)
val ProgressGridBinding.statFiveLayout: LinearLayout get() = root.findViewById(R.id.stat_five_layout)
val ProgressGridBinding.statFiveImage: ImageView get() = root.findViewById(R.id.stat_five_image)
val ProgressGridBinding.statFiveProLabel: ImageView get() = root.findViewById(R.id.stat_five_pro_label)
val ProgressGridBinding.statFiveValue: TextView get() = root.findViewById(R.id.stat_five_value)
val ProgressGridBinding.statFiveLabel: TextView get() = root.findViewById(R.id.stat_five_label)
val ProgressGridBinding.statSixLayout: LinearLayout get() = root.findViewById(R.id.stat_six_layout)
val ProgressGridBinding.statSixImage: ImageView get() = root.findViewById(R.id.stat_six_image)
val ProgressGridBinding.statSixProLabel: ImageView get() = root.findViewById(R.id.stat_six_pro_label)
val ProgressGridBinding.statSixValue: TextView get() = root.findViewById(R.id.stat_six_value)
val ProgressGridBinding.statSixLabel: TextView get() = root.findViewById(R.id.stat_six_label)
val ProgressGridBinding.rowThree: LinearLayout get() = root.findViewById(R.id.row_three)
val ProgressGridBinding.statSevenLayout: LinearLayout get() = root.findViewById(R.id.stat_seven_layout)
/**
 * Stat seven, like stat five, has a progress view next to its layout wrapper and pro label. Stat
 * seven's is a ProgressIconView, stat five's a ProgressHeightView.
 */
val ProgressGridBinding.statSevenProgress: ProgressIconView get() = root.findViewById(R.id.stat_seven_progress)
val ProgressGridBinding.statSevenImage: ImageView get() = root.findViewById(R.id.stat_seven_image)
val ProgressGridBinding.statSevenProLabel: ImageView get() = root.findViewById(R.id.stat_seven_pro_label)
val ProgressGridBinding.statSevenValue: TextView get() = root.findViewById(R.id.stat_seven_value)
val ProgressGridBinding.statSevenLabel: TextView get() = root.findViewById(R.id.stat_seven_label)
val ProgressGridBinding.statEightLayout: LinearLayout get() = root.findViewById(R.id.stat_eight_layout)
val ProgressGridBinding.statEightImage: ImageView get() = root.findViewById(R.id.stat_eight_image)
val ProgressGridBinding.statEightProLabel: ImageView get() = root.findViewById(R.id.stat_eight_pro_label)
val ProgressGridBinding.statEightValue: TextView get() = root.findViewById(R.id.stat_eight_value)
val ProgressGridBinding.statEightLabel: TextView get() = root.findViewById(R.id.stat_eight_label)
val ProgressGridBinding.statNineLayout: LinearLayout get() = root.findViewById(R.id.stat_nine_layout)
val ProgressGridBinding.statNineImage: ImageView get() = root.findViewById(R.id.stat_nine_image)
val ProgressGridBinding.statNineProLabel: ImageView get() = root.findViewById(R.id.stat_nine_pro_label)
val ProgressGridBinding.statNineValue: TextView get() = root.findViewById(R.id.stat_nine_value)
val ProgressGridBinding.statNineLabel: TextView get() = root.findViewById(R.id.stat_nine_label)
val ProgressGridBinding.rowFour: LinearLayout get() = root.findViewById(R.id.row_four)
/**
 * Stat ten has the same layout, image, pro label, value and label parts as stats four, six, eight
 * and nine.
 */
val ProgressGridBinding.statTenLayout: LinearLayout get() = root.findViewById(R.id.stat_ten_layout)
val ProgressGridBinding.statTenImage: ImageView get() = root.findViewById(R.id.stat_ten_image)
val ProgressGridBinding.statTenProLabel: ImageView get() = root.findViewById(R.id.stat_ten_pro_label)
val ProgressGridBinding.statTenValue: TextView get() = root.findViewById(R.id.stat_ten_value)
val ProgressGridBinding.statTenLabel: TextView get() = root.findViewById(R.id.stat_ten_label)
val ProgressGridBinding.statElevenLayout: LinearLayout get() = root.findViewById(R.id.stat_eleven_layout)
/**
 * Stats eleven and twelve return image, value and label as plain View, so a caller needs a cast
 * before setting text or an image, unlike the TextView and ImageView getters of the other groups.
 */
val ProgressGridBinding.statElevenImage: View get() = root.findViewById(R.id.stat_eleven_image)
val ProgressGridBinding.statElevenProLabel: ImageView get() = root.findViewById(R.id.stat_eleven_pro_label)
val ProgressGridBinding.statElevenValue: View get() = root.findViewById(R.id.stat_eleven_value)
val ProgressGridBinding.statElevenLabel: View get() = root.findViewById(R.id.stat_eleven_label)
/**
 * Stat twelve mirrors stat eleven part for part, including the View typing.
 */
val ProgressGridBinding.statTwelveLayout: LinearLayout get() = root.findViewById(R.id.stat_twelve_layout)
val ProgressGridBinding.statTwelveImage: View get() = root.findViewById(R.id.stat_twelve_image)
val ProgressGridBinding.statTwelveProLabel: ImageView get() = root.findViewById(R.id.stat_twelve_pro_label)
val ProgressGridBinding.statTwelveValue: View get() = root.findViewById(R.id.stat_twelve_value)
val ProgressGridBinding.statTwelveLabel: View get() = root.findViewById(R.id.stat_twelve_label)
/**
 * durationValue belongs to no numbered group; it is the one TextView here without an image or
 * label beside it.
 */
val ProgressGridBinding.durationValue: TextView get() = root.findViewById(R.id.duration_value)
/**
 * statFiveProgress is declared apart from the rest of stat five but reads the same way. As a
 * ProgressHeightView, it does not take the setProgress extension.
 */
val ProgressGridBinding.statFiveProgress: ProgressHeightView get() = root.findViewById(R.id.stat_five_progress)

/** The top speed of the rider's sessions. */
val UserStatsOverall.maxSessionSpeed: Float? get() = maxSpeed

/** Shows a progress value; none shows an empty ring. */
fun ProgressIconView.setProgress(value: Int?) = ProgressIconView.applyProgress(this, value)
