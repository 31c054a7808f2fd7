package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.common.Describable
import app.model.SmallSpot
import com.google.android.gms.maps.model.LatLng
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import kotlinx.parcelize.parcelableCreator

data class Spot(
    @NameAlias("_id") val _id: Id,
    @NameAlias("lng") val longitude: Double? = null,
    @NameAlias("lat") val latitude: Double? = null,
    @NameAlias("total_kiters") val totalKiters: Int? = null,
    @NameAlias("total_sessions") val totalSessions: Int? = null,
    @NameAlias("area_level_1") val areaLevel1: String? = null,
    @NameAlias("lastSessionTime") val lastSessionTime: Long? = null,
    @NameAlias("modified") val modified: Long? = null,
    @NameAlias("created") val created: Long? = null,
    @NameAlias("name") val name: String,
    @NameAlias("country") val country: String,
    @NameAlias("countryCode") val countryCode: String? = null,
    @NameAlias("continent") val continent: String? = null,
    @NameAlias("area") val area: String? = null,
    @NameAlias("game_types") val gameTypes: List<GameType>? = null,
    @NameAlias("windrose") val windrose: Map<String, Int>? = null
): Parcelable, Browsable, LeaderboardSort, Describable, Selectable {

    override val displayName get() = name

    /** The spot's id under the name most screens read it by. */
    val spotId: Id get() = _id

    val location: String? get() =
        when {
            !area.isNullOrEmpty() && !country.isNullOrEmpty() -> "$area, $country"
            !area.isNullOrEmpty() -> area
            !country.isNullOrEmpty() -> country
            else -> null
        }

    override fun toLatLng(): LatLng {
        return LatLng(latitude ?: 0.0, longitude ?: 0.0)
    }

    fun toSpotInfo() = SmallSpot(
        _id.value!!,
        name,
        area,
        country
    )

    override val selectIcon: Int? get() {
        return R.drawable.ic_spot
    }

    override val selectLabel: TextResource get() {
        return TextResource(name)
    }

    override val selectShowProLabel: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        _id.writeToParcel(out, flags)
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
        if (totalKiters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalKiters)
        }
        if (totalSessions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalSessions)
        }
        out.writeString(areaLevel1)
        if (lastSessionTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastSessionTime)
        }
        if (modified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(modified)
        }
        if (created == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(created)
        }
        out.writeString(name)
        out.writeString(country)
        out.writeString(countryCode)
        out.writeString(continent)
        out.writeString(area)
        if (gameTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gameTypes.size)
            for (type in gameTypes) {
                out.writeString(type.name)
            }
        }
        if (windrose == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(windrose.size)
            for ((key, value) in windrose) {
                out.writeString(key)
                out.writeInt(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spot> = object : Parcelable.Creator<Spot> {
            override fun createFromParcel(data: Parcel): Spot {
                return Spot(
                    _id = parcelableCreator<Id>().createFromParcel(data),
                    longitude = if (0 == data.readInt()) {
                        null
                    } else {
                        data.readDouble()
                    },
                    latitude = if (0 == data.readInt()) {
                        null
                    } else {
                        data.readDouble()
                    },
                    totalKiters = if (0 == data.readInt()) {
                        null
                    } else {
                        data.readInt()
                    },
                    totalSessions = if (0 == data.readInt()) {
                        null
                    } else {
                        data.readInt()
                    },
                    areaLevel1 = data.readString(),
                    lastSessionTime = if (0 == data.readInt()) {
                        null
                    } else {
                        data.readLong()
                    },
                    modified = if (0 == data.readInt()) {
                        null
                    } else {
                        data.readLong()
                    },
                    created = if (0 == data.readInt()) {
                        null
                    } else {
                        data.readLong()
                    },
                    name = data.readString()!!,
                    country = data.readString()!!,
                    countryCode = data.readString(),
                    continent = data.readString(),
                    area = data.readString(),
                    gameTypes = if (0 == data.readInt()) {
                        null
                    } else {
                        val capacity = data.readInt()
                        val array: MutableList<GameType> = ArrayList<GameType>(capacity)
                        for (i in 0..<capacity) {
                            array.add(GameType.valueOf(data.readString()!!))
                        }

                        array
                    },
                    windrose = if (0 == data.readInt()) {
                        null
                    } else {
                        val capacity = data.readInt()
                        val array: MutableMap<String, Int> =
                            HashMap<String, Int>(capacity)
                        for (i in 0..<capacity) {
                            val key: String = data.readString()!!
                            val value = data.readInt()
                            array.put(key, value)
                        }

                        array
                    }
                )
            }

            override fun newArray(size: Int): Array<Spot?> = arrayOfNulls(size)
        }
    }
}
