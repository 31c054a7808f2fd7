package model

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.model2.TextResource
import app.sheet.BaseSheetItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A choice offered in a sheet: its icon and its item (label and action). */
class IconSheetOption(val icon: Int, val item: BaseSheetItem)

/** A sheet of choices under a title, as a view model asks its screen to show it (e.g. where a picture comes from). */
class OptionSheet(val title: TextResource, val options: List<IconSheetOption>) {

    /** Shows the sheet over [activity]: a row per option, which runs the option's action and closes the sheet. */
    fun show(activity: Activity): BottomSheetDialog {
        val dialog = BottomSheetDialog(activity)
        val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        rows.addView(TextView(activity).apply {
            text = title.resolve(activity)
            setPadding(padding, padding, padding, padding)
        })
        options.forEach { option ->
            rows.addView(TextView(activity).apply {
                text = option.item.label.resolve(activity)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                setCompoundDrawablesRelativeWithIntrinsicBounds(option.icon, 0, 0, 0)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    dialog.dismiss()
                    option.item.action.invoke()
                }
            })
        }
        dialog.setContentView(rows)
        dialog.show()
        return dialog
    }
}
