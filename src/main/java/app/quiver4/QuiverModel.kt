/*
 * Describes a brand's kite model, with optional id, name and type, shown through KiteProperty and
 * carried through a Parcel via CREATOR.
 */
package app.quiver4

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.parcel2.ParcelCreator
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.enums.QuiverModelType

data class QuiverModel(
  @NameAlias("id") private val id: Int?,
  @NameAlias("quiver_brand_id") private val brandId: Int,
  @NameAlias("name") private val name: String?,
  @NameAlias("type") private val type: QuiverModelType?
) : Parcelable, KiteProperty {

    constructor(parcel: Parcel) : this(
      parcel.parcelInt(),
      parcel.readInt(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else QuiverModelType.valueOf(parcel.readString()!!)
    )

    fun getId(): Int? {
        return id
    }

    fun getBrandId(): Int {
        return brandId
    }

    fun getType(): QuiverModelType? {
        return type
    }

    override fun getTitle(): String? {
        return name
    }

    override fun getIcon(): Any? {
        // Only KITE and WING get icons; a null type or any other type gives no icon, while
        // getIconColor returns the same color for all.
        return when (type) {
            QuiverModelType.KITE -> R.drawable.ic_sport_kite
            QuiverModelType.WING -> R.drawable.ic_kite_wing
            else -> null
        }
    }

    override fun getIconColor(): Int? {
        return R.color.icon_colored
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelInt(id)
        parcel.writeInt(brandId)
        parcel.writeString(name)
        parcel.writeParcelEnumValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuiverModel> by ParcelCreator(::QuiverModel)
}
