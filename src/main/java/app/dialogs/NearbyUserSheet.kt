/*
 * Shows one live user's details in a bottom sheet over the map. The constructor inflates the
 * layout, puts it in the sheet, and wires the close button and the cancel and dismiss listeners.
 * bindUser then fills every text from a nullable user and can be called again for another user. A
 * null user leaves name, nationality, position and last seen empty, shows the no-speed text and
 * hides the heading arrow.
 */
package app.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.MapUserInfoBindingBase
import app.bottomsheet.FilterBottomSheet
import app.model2.DateHelpers
import app.model2.UserLive
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.StatFormat
import java.text.DateFormat
import java.util.Calendar
import util.distanceUnitOf
import views.ViewUtils

/**
 * The map's sheet on a nearby user: name, nationality, position, speed, last seen and heading. Closing or cancelling it
 * clears the map's selection. (The nearby-user case of the merged holder app.dialogs.TaggedDelegate, which stays out of
 * the build with the library code merged into it; fields keep the holder's names, which its callers read.)
 */
class NearbyUserSheet(context: Context, inflater: LayoutInflater, listener: Callback) {

    @JvmField
    val primary: Callback = listener

    @JvmField
    val secondary = FilterBottomSheet(context)

    /**
     * Inflated with no parent and not attached, so the sheet's setContentView in init becomes its
     * only parent.
     */
    @JvmField
    val tertiary: MapUserInfoBindingBase = DataBindingUtil.inflate(inflater, R.layout.dialog_nearby_user, null, false)

    init {
        secondary.setContentView(tertiary.root)
        secondary.setCanceledOnTouchOutside(true)
        tertiary.actionButton.setOnClickListener { secondary.dismiss() }
        secondary.setOnCancelListener(CancelListener(this, 0))
        secondary.setOnDismissListener(DismissListener(this, 0))
    }

    fun bindUser(user: UserLive?) {
        val context = secondary.context
        val speed = user?.getSpeed() ?: 0f
        // Speeds up to 0.01 count as stopped: 0.005 gives null here and the no-speed text below. A
        // null distance unit also gives null.
        val formattedSpeed = if (speed > 0.01f) distanceUnitOf(tertiary.root)?.formatWithUnit(user?.getSpeed(), true, true) else null
        tertiary.nameText.text = user?.getFullName()
        tertiary.nationalityText.text = user?.nationality?.countryName
        val latitude = user?.getLatitude()
        val longitude = user?.getLongitude()
        // The hemisphere letter comes from the sign, and zero counts as N or E: latitude -33.9
        // gives S, and 0.0 gives N.
        tertiary.positionText.text = if (latitude != null && longitude != null) {
            "${StatFormat.coordinate(latitude)} ${if (latitude >= 0.0) "N" else "S"} " +
                "${StatFormat.coordinate(longitude)} ${if (longitude >= 0.0) "E" else "W"}"
        } else null
        tertiary.speedText.text = if (formattedSpeed == null) context.getString(R.string.general_no_speed)
            else context.getString(R.string.general_speed_x, formattedSpeed)
        val lastSeenMillis = user?.getLastSeen()
        if (lastSeenMillis == null) {
            tertiary.lastSeenText.text = null
        } else {
            val lastSeen = Calendar.getInstance().apply { timeInMillis = lastSeenMillis }
            val now = Calendar.getInstance()
            // Today means the same day, month and year in the default time zone that
            // Calendar.getInstance uses, so a time late yesterday gets the full date and time.
            val today = lastSeen.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) &&
                lastSeen.get(Calendar.MONTH) == now.get(Calendar.MONTH) && lastSeen.get(Calendar.YEAR) == now.get(Calendar.YEAR)
            val lastSeenValue = if (today) {
                val time = DateFormat.getTimeInstance(DateFormat.SHORT).format(lastSeen.time)
                context.getString(R.string.general_today_x, "$time (${StatFormat.timeAgo(context, lastSeen.timeInMillis, true)})")
            } else {
                DateHelpers.formatDateTime(lastSeen)
            }
            tertiary.lastSeenText.text = context.getString(R.string.nearby_user_last_seen_x, lastSeenValue)
        }
        ViewUtils.setGone(tertiary.headingDirection, user?.getLastCourse() == null)
        tertiary.headingDirection.rotation = user?.getLastCourse() ?: 0f
    }

    fun dismiss() = secondary.dismiss()
}
