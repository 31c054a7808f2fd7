/*
 * Holds a brand's id, name and icon URL, shows them through the KiteProperty overrides, and
 * carries them through a Parcel, with CREATOR building instances from the Parcel constructor.
 */
package app.quiver4

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.parcel2.ParcelCreator
import com.zalbevio.woo.R

data class QuiverBrand(
  @NameAlias("id") private val id: Int?,
  @NameAlias("name") private val name: String?,
  @NameAlias("icon_url") private val iconUrl: String?
) : Parcelable, KiteProperty {

    /**
     * Reads fields in the order writeToParcel writes them; reordering one side alone shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
      parcel.parcelInt(),
      parcel.readString(),
      parcel.readString()
    )

    fun getId(): Int? {
        return id
    }

    override fun getName(): String? {
        return name
    }

    override fun getTitle(): String? {
        return name
    }

    override fun getIcon(): Any? {
        // Returns either a drawable resource id or the URL string, so callers of this Any? must
        // handle both; a null or blank URL such as " " picks the placeholder.
        return if (this.iconUrl.isNullOrBlank()) R.drawable.ic_brand_placeholder else iconUrl
    }

    override fun getIconColor(): Int? {
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelInt(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuiverBrand> by ParcelCreator(::QuiverBrand)
}
