/*
 * Describes one kite: brand, model, type, size, year, number, roman number, name, status and
 * creation time. Display methods build text from brand, model, roman number, size and year.
 * getQuiverStatus maps the stored int to a QuiverStatus, withStatus returns a new instance with
 * only the status replaced, and toSummary hands a subset to SmallBoard. The Parcel constructor,
 * writeToParcel and CREATOR carry every field.
 */
package app.quiver4

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.model.SmallBoard
import app.model2.KiteItem
import app.parcel2.ParcelCreator
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus

data class QuiverKite(
  @NameAlias("id") private val id: Int,
  @NameAlias("quiver_brand_id") private val brandId: Int,
  @NameAlias("quiver_brand") private val brandName: String,
  @NameAlias("quiver_brand_icon_url") private val brandIconUrl: String?,
  @NameAlias("quiver_model_id") private val modelId: Int,
  @NameAlias("quiver_model") private val modelName: String,
  @NameAlias("quiver_model_type") private val modelType: QuiverModelType,
  @NameAlias("size") private val size: Float,
  @NameAlias("year") private val year: Int?,
  @NameAlias("number") private val number: Int?,
  @NameAlias("roman_number") private val romanNumber: String?,
  @NameAlias("name") private val name: String?,
  @NameAlias("status") private val status: Int?,
  @NameAlias("created_at") private val createdAt: Long?
) : Parcelable, KiteItem {

    /**
     * Reads in writeToParcel's order; brandName, modelName and the type name use !!, so a null
     * throws, and valueOf throws on an unknown type name. The last field expects an int flag, zero
     * meaning null, before the long.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString(),
      parcel.readInt(),
      parcel.readString()!!,
      QuiverModelType.valueOf(parcel.readString()!!),
      parcel.readFloat(),
      parcel.parcelInt(),
      parcel.parcelInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.parcelInt(),
      if (parcel.readInt() == 0) null else parcel.readLong()
    )

    fun getId() = id

    /**
     * Uses brand plus model when both are non-blank, else the brand if non-blank, else the model;
     * the roman number gets a leading space and the year follows one more space. Example: "Core",
     * "XR7", "II", 2022 with both flags gives "Core XR7 II 2022".
     */
    fun getDisplayName(withRomanNumber: Boolean, withYear: Boolean): String {
        val name = when {
            brandName.isNotBlank() && modelName.isNotBlank() -> "$brandName $modelName"
            brandName.isNotBlank() -> brandName
            else -> modelName
        } ?: ""
        val romanNumber = if (withRomanNumber) romanNumber?.let { " $it" } ?: "" else ""
        val displayName = name.plus(romanNumber)
        return if (withYear) displayName.plus(" ${getYearLabel()}") else displayName
    }

    /** The kite's name with its roman number, as the session card shows it. */
    fun getDisplayName(): String = getDisplayName(true, false)

    /** The kite's size, then its roman number and its year where asked, as the session card's detail line. */
    fun formatDetails(withRomanNumber: Boolean, withYear: Boolean): String {
        val roman = if (withRomanNumber) romanNumber?.let { " $it" } ?: "" else ""
        // Example: size 9.0 with isDecimal false, roman "III", year 2020 and both flags give "9m
        // III 2020"; with withYear false, "9m III".
        return if (withYear) "${getSizeLabel()}$roman ${getYearLabel()}" else "${getSizeLabel()}$roman"
    }

    fun getModelType() = modelType

    fun getBrandName() = brandName

    fun getModelName() = modelName

    fun getSize() = size

    fun getSizeLabel(): String {
        return if (size.isDecimal()) {
            "${formatDecimal(1, size)}m"
        } else {
            "${size.toInt()}m"
        }
    }

    fun getYearLabel(): String {
        // A null year yields a single space, so callers that add it after a space end with two
        // spaces.
        return year?.toString() ?: " "
    }

    fun getNumber() = number

    fun getQuiverStatus(): QuiverStatus? {
        // Searches the QuiverStatus entries for the one whose value equals the stored int; a null
        // status or one matching no entry gives null.
        return status?.let { value -> QuiverStatus.values().find { it.value == value } }
    }

    /**
     * Every other field, including id and createdAt, carries over unchanged.
     */
    fun withStatus(status: QuiverStatus):QuiverKite{
        return QuiverKite(id, brandId, brandName, brandIconUrl, modelId, modelName, modelType,
          size, year, number, romanNumber, name, status.value, createdAt)
    }
    fun toSummary(): SmallBoard {
        return SmallBoard(id, modelType, size, brandName, modelName, romanNumber, year)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
        parcel.writeString(brandIconUrl)
        parcel.writeInt(modelId)
        parcel.writeString(modelName)
        parcel.writeString(modelType.name)
        parcel.writeFloat(size)
        parcel.writeParcelInt(year)
        parcel.writeParcelInt(number)
        parcel.writeString(romanNumber)
        parcel.writeString(name)
        parcel.writeParcelInt(status)
        parcel.writeParcelLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuiverKite> by ParcelCreator(::QuiverKite)
}
