/*
 * Defines the info screens as enum constants, each carrying a title and description string
 * resource plus optional extra info on what the session needs. pages wraps those three into one
 * InfoScreenPage, and the select members show a constant as a list item labelled by its title and
 * with no icon or pro mark. Parcelling writes only the constant's name, and CREATOR finds it again
 * with valueOf, so a read name must match a constant that exists.
 */
package infopages

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.model2.ListItemModel
import app.model2.TextResource
import com.zalbevio.woo.R
import info2.InfoScreenExtraInfo

/** What the sessions of the info screens need: the phone on the water, and for the plus kinds also pro. */
private val phoneOnWater = InfoScreenExtraInfo(R.string.info_data_title, listOf(InfoScreenExtraInfo.phoneOnWaterRow))
/**
 * Shared by both plus kinds, with the subscription row placed before the phone-on-water row.
 */
private val proAndPhoneOnWater =
    InfoScreenExtraInfo(R.string.info_data_title, listOf(InfoScreenExtraInfo.subscriptionRow, InfoScreenExtraInfo.phoneOnWaterRow))

/**
 * An info screen: its title and its pages. The game-type screens explain each kind of session and
 * can be switched between from their title.
 */
@Keep
enum class GameType2(
    @StringRes val title: Int,
    @StringRes private val description: Int,
    private val extraInfo: InfoScreenExtraInfo?
) : Parcelable, ListItemModel {
    GAME_TYPE_BIG_AIR(R.string.game_type_big_air, R.string.info_game_type_big_air_description, null),
    GAME_TYPE_BIG_AIR_ANALYTICS(R.string.game_type_big_air_analytics, R.string.info_game_type_big_air_analytics_description, phoneOnWater),
    GAME_TYPE_BIG_AIR_ANALYTICS_PLUS(R.string.game_type_big_air_analytics_plus, R.string.info_game_type_big_air_analytics_plus_description, proAndPhoneOnWater),
    GAME_TYPE_FREESTYLE(R.string.game_type_freestyle, R.string.info_game_type_freestyle_description, null),
    GAME_TYPE_FREERIDE(R.string.game_type_freeride, R.string.info_game_type_freeride_description, phoneOnWater),
    GAME_TYPE_FREERIDE_PLUS(R.string.game_type_freeride_plus, R.string.info_game_type_freeride_plus_description, proAndPhoneOnWater),
    SAFETY(R.string.info_safety_title, R.string.info_safety_description, null),
    LIVE_LEADERBOARD(R.string.info_live_leaderboard_title, R.string.info_live_leaderboard_description, null),
    LIVE_SMART_WATCH_USAGE(R.string.info_live_smart_watch_usage_title, R.string.info_live_smart_watch_usage_description, null),
    QUIVER(R.string.info_quiver_title, R.string.info_quiver_description, null),
    BEACON(R.string.info_beacon_title, R.string.info_beacon_description, null),
    CONFIGURE_SESSION(R.string.info_configure_session_title, R.string.info_configure_session_description, null);

    // Each read builds a new one-page list; the null and the 8 are passed as they stand.
    val pages: List<InfoScreen> get() = listOf(InfoScreenPage(title, description, extraInfo, null, 8))

    override val selectIcon: Int? get() = null

    override val selectLabel: TextResource get() = TextResource(title)

    override val selectShowProLabel: Boolean get() = false

    override fun describeContents(): Int = 0

    // Only the name is written, so the flags are not read and the parcel holds one string.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameType2> {
            // A null string fails the !! check, and a name with no constant makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(source: Parcel): GameType2 = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<GameType2?> = arrayOfNulls(size)
        }
    }
}
