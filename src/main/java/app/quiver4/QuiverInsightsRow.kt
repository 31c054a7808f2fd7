/*
 * Carries one row of per-kite statistics: brand, model, year, size, session count, three
 * discipline durations, and height, jump, speed and distance figures. Label methods turn the name
 * parts and size into TextResource values, getTotalDuration sums the durations, and the other
 * getters return fields unchanged. CREATOR rebuilds rows through the Parcel constructor, which
 * must read fields in the order writeToParcel writes them.
 */
package app.quiver4

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.model2.TextResource
import app.parcel2.ParcelCreator

data class QuiverInsightsRow(
  @NameAlias("quiver_brand") private val quiverBrand: String?,
  @NameAlias("quiver_model") private val quiverModel: String?,
  @NameAlias("quiver_year") private val quiverYear: Int?,
  @NameAlias("quiver_size") private val quiverSize: Float,
  @NameAlias("num_sessions") private val sessions: Int,
  @NameAlias("duration_twintip") private val durationTwintip: Int,
  @NameAlias("duration_hydrofoil") private val durationHydrofoil: Int,
  @NameAlias("duration_directional") private val durationDirectional: Int,
  @NameAlias("max_height") private val maxHeight: Float,
  @NameAlias("total_height") private val totalHeight: Float,
  @NameAlias("max_jump_distance") private val maxJumpDistance: Float,
  @NameAlias("max_500m_speed") private val maxSpeed500m: Float,
  @NameAlias("total_distance") private val totalDistance: Float
) : Parcelable {
    /**
     * Reads the thirteen values in the order writeToParcel writes them; quiverYear goes through
     * parcelInt to pair with writeParcelInt.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.parcelInt(),
      parcel.readFloat(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readFloat()

    )

    fun getDisplayName(): TextResource? {
        // Brand and model are joined only when both are non-blank; otherwise the brand alone, else
        // the model as given, so a blank model can still yield a blank name and a null one returns
        // null. Example: brand "Duotone", model null, year 2021 gives "Duotone 2021".
        val name = when {
            !this.quiverBrand.isNullOrBlank() && !this.quiverModel.isNullOrBlank() -> "$quiverBrand $quiverModel"
            !this.quiverBrand.isNullOrBlank() -> quiverBrand
            else -> quiverModel
        } ?: return null
        return if (quiverYear != null) TextResource("$name $quiverYear") else TextResource(name)
    }

    fun getSizeLabel(): TextResource {
        // When isDecimal is false, toInt drops the fraction, so 9.0 gives "9m"; otherwise
        // formatDecimal is called with 1 as its first argument.
        return TextResource(if (quiverSize.isDecimal()) {
            "${formatDecimal(1, quiverSize)}m"
        } else {
            "${quiverSize.toInt()}m"
        })
    }

    fun getTotalDuration(): Int {
        // Sums only the three discipline durations, not sessions; twintip 30, hydrofoil 0 and
        // directional 15 give 45.
        return durationTwintip + durationHydrofoil + durationDirectional
    }

    fun getDurationTwintip(): Int {
        return durationTwintip
    }

    fun getDurationHydrofoil(): Int {
        return durationHydrofoil
    }

    fun getDurationDirectional(): Int {
        return durationDirectional
    }

    fun getMaxHeight(): Float {
        return maxHeight
    }

    fun getTotalHeight(): Float {
        return totalHeight
    }

    fun getMaxJumpDistance(): Float {
        return maxJumpDistance
    }

    fun getMaxSpeed500m(): Float {
        return maxSpeed500m
    }

    fun getTotalDistance(): Float {
        return totalDistance
    }

    fun getQuiverModel(): String? {
        return quiverModel
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quiverBrand)
        parcel.writeString(quiverModel)
        parcel.writeParcelInt(quiverYear)
        parcel.writeFloat(quiverSize)
        parcel.writeInt(sessions)
        parcel.writeInt(durationTwintip)
        parcel.writeInt(durationHydrofoil)
        parcel.writeInt(durationDirectional)
        parcel.writeFloat(maxHeight)
        parcel.writeFloat(totalHeight)
        parcel.writeFloat(maxJumpDistance)
        parcel.writeFloat(maxSpeed500m)
        parcel.writeFloat(totalDistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuiverInsightsRow> by ParcelCreator(
        ::QuiverInsightsRow)
}
