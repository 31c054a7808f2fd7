/*
 * Holds a continent's serialized name, its drawable and string resource ids, its country count and
 * its country codes, and carries them between Android components as a Parcelable. It also acts as
 * a selectable, leaderboard-sortable item, with a fixed continent icon and its name resource as
 * the label. Equality and hashing cover all five fields. writeToParcel emits the fields in
 * constructor order, so the creator that reads them back must follow that same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.zalbevio.woo.R
import app.parcel2.ParcelCreator
import app.annotation.NameAlias

class Continent(
        @NameAlias("serializedName")
        val serializedName: String,

        @NameAlias("icon")
        val icon: Int,

        @NameAlias("name")
        val name: Int,

        @NameAlias("totalCountries")
        val totalCountries: Int,

        @NameAlias("countryCodes")
        val countryCodes: MutableList<String>
) : Parcelable, LeaderboardSort, Selectable {

    /**
     * Formats the general_x_countries string with totalCountries as its argument, and a new
     * TextResource is built on every read.
     */
    val totalCountriesLabel: TextResource
        get() = TextResource(R.string.general_x_countries, totalCountries)

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Continent) return false
        if (serializedName != other.serializedName) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (totalCountries != other.totalCountries) return false
        if (countryCodes != other.countryCodes) return false
        return true
    }

    override val selectIcon: Int?
        get() = R.drawable.ic_continent

    override val selectLabel: TextResource
        get() = TextResource(name)

    override val selectShowProLabel: Boolean
        get() = false

    override fun hashCode(): Int {
        var result = serializedName.hashCode()
        result = 31 * result + icon
        result = 31 * result + name
        result = 31 * result + totalCountries
        // countryCodes is a list, so its hash depends on element order: the same codes in a
        // different order give a different hash and also fail equals.
        result = 31 * result + countryCodes.hashCode()
        return result
    }

    override fun toString() = "Continent(serializedName=" + "$serializedName, " +
            "icon=$icon, name=$name, totalCountries=$totalCountries, countryCodes=$countryCodes)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serializedName)
        out.writeInt(icon)
        out.writeInt(name)
        out.writeInt(totalCountries)
        out.writeStringList(countryCodes)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(10)
    }
}
