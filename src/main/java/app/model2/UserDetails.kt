/*
 * Holds one user's profile, homespot and sport statistics as nullable fields, each tagged with the
 * key it is known by elsewhere, and derives display values from them. Identity comes from id or,
 * failing that, _id. The name-based overrides for display, suggestions, handles and deletion all
 * build on fullName, so they share one source of text. Homespot and safety fields are regrouped
 * into Spot and SafetyInfo on request. writeToParcel flattens all fields in declaration order, and
 * copyWith replaces a chosen subset of the editable fields, picked by a bit mask.
 */
package app.model2

import util.HashUtils
import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.deletion.Deletable
import app.deletion.DeleteMode
import app.deletion.DeleteType
import app.di.BuildType
import app.di.BuildTypeCodes
import app.parcel2.ParcelCreator
import app.safety.SafetyInfo
import com.zalbevio.woo.data.model.GenderType
import com.zalbevio.woo.data.model.PictureType

/**
 * As a data class, equality, hashCode and copy cover all constructor fields, the private homespot
 * ones included, so two profiles that differ only in one statistic are unequal.
 */
data class UserDetails(
    @NameAlias("birthday")
    val birthday: Long?,
    @NameAlias("country")
    val country: String?,
    @NameAlias("nationality")
    val nationality: String?,
    @NameAlias("gender")
    val gender: GenderType?,
    @NameAlias("name")
    val firstName: String?,
    @NameAlias("lastname")
    val lastName: String?,
    @NameAlias("weight")
    val weight: Float?,
    @NameAlias("_homespot")
    val homeSpotId: Id?,
    @NameAlias("homespot_country")
    val homespotCountry: String?,
    @NameAlias("homespot_countryCode")
    val homespotCountryCode: String?,
    @NameAlias("homespot_name")
    private val homespotName: String?,
    @NameAlias("homespot_lat")
    private val homespotLat: Double?,
    @NameAlias("homespot_lng")
    private val homespotLng: Double?,
    @NameAlias("stance")
    val stance: String?,
    @NameAlias("_pictures")
    val pictures: List<Picture>?,
    @NameAlias("safety_code")
    val safetyCode: String?,
    @NameAlias("hashtags")
    val hashtags: List<String>?,
    @NameAlias("feature_sensor_dump_memory")
    val featureSensorDumpMemory: String?,
    @NameAlias("feature_demo_agent")
    val featureDemoAgent: Boolean?,
    @NameAlias("isfollowing")
    val isFollowing: Boolean?,
    @NameAlias("_id")
    val _id: Id?,
    @NameAlias("tyc_contest_date")
    val acceptedCompetitionTermsDate: Long?,
    @NameAlias("id")
    override val id: String?,
    @NameAlias("highestAir")
    val highestAir: Float?,
    @NameAlias("longestRotation")
    val longestRotation: Float?,
    @NameAlias("maxAirTime")
    val maxAirTime: Float?,
    @NameAlias("maxCrashPower")
    val maxCrashPower: Float?,
    @NameAlias("numberOfAirs")
    val numberOfAirs: Int?,
    @NameAlias("numberOfSessions")
    val numberOfSessions: Int?,
    @NameAlias("totalHeight")
    val totalHeight: Float?,
    @NameAlias("totalAirTime")
    val totalAirTime: Float?,
    @NameAlias("totalTimeInWater")
    val totalTimeInWater: Float?,
    @NameAlias("maxsession_score")
    val maxSessionScore: Float?,
    @NameAlias("totalsession_score")
    val totalSessionScore: Float?,
    @NameAlias("maxscore")
    val maxScore: Float?,
    @NameAlias("speed_500m")
    val speed500m: Float?,
    @NameAlias("max_upwind_angle")
    val maxUpwindAngle: Float?,
    @NameAlias("max_speed")
    val maxSpeed: Float?,
    @NameAlias("longest_tack")
    val longestTack: Float?,
    @NameAlias("total_distance")
    val totalDistance: Float?
) : SessionStore, Parcelable, Deletable {
    // Fills the primary constructor by position: name at the 5th and 6th slots, pictures at the
    // 15th and id at the 23rd, with the 17 statistics after id left null, so reordering primary
    // parameters silently shifts these values.
    constructor(
        firstName: String? = null,
        lastName: String? = null,
        pictures: List<Picture>? = null,
        id: String? = null
    ) : this(
        null, null, null, null, firstName, lastName, null, null, null, null, null, null, null, null, pictures, null,
        null, null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null
    )

    /** The birthday, under the name the profile editor's date picker reads it by. */
    fun getBirthDate(): Long? = birthday

    /** Gets the user picture URL. */
    val userPictureUrl: String?
        get() = pictures?.firstOrNull { it.type == PictureType.USER }?.url

    /** Gets the cover picture URL. */
    val coverPictureUrl: String?
        get() = pictures?.firstOrNull { it.type == PictureType.COVER }?.url

    /** Gets the user ID. */
    val userId: String?
        get() = id ?: _id?.value

    /** Gets the full name. */
    val fullName: String
        get() = HashUtils.join(firstName, " ", lastName)

    /** Determines if the demo agent feature is enabled. */
    val isDemoAgent: Boolean
        get() {
            // Only an explicit true enables it; both null and false give false.
            if (featureDemoAgent != true) {
                BuildType.current
                return false
            }
            return true
        }

    /** Gets the following flag. */
    val followingFlag: Boolean?
        get() = isFollowing;

    /** Gets the homespot name, with its country in parentheses when known. */
    fun getHomespotDisplayName(): String? {
        // With name "Tarifa" and country "Spain" this yields "Tarifa (Spain)"; a name with blank
        // country yields just the name, and a blank or null name yields null even when the country
        // is known.
        return if (!homespotName.isNullOrBlank()) {
            if (!homespotCountry.isNullOrBlank()) {
                "$homespotName ($homespotCountry)"
            } else homespotName
        } else if (!homespotName.isNullOrBlank()) homespotName else null;
    }

    override fun getAvatarUrl(): String? = userPictureUrl

    override fun getSafeUserId(): String? = userId

    // The same handle text is returned whatever the mode, so callers cannot get different labels
    // per mode from this class.
    override fun getTextForDisplayMode(mode: DeleteMode): String = getHandle()

    override fun getDeleteStyle(): DeleteType = DeleteType.FULL_DELETE

    // Kotlin's hashCode on a null reference is 0, so every profile lacking both id and _id gets
    // suggestion id 0, and distinct ids may also collide.
    override fun getSuggestibleId(): Int = userId.hashCode()

    override fun getSuggestiblePrimaryText(): String = fullName

    override fun isFollowingFlag(): Boolean? = isFollowing

    override fun getDisplayName(): String = fullName

    // For a fullName of "Ana Ruiz" the handle is "@Ana Ruiz"; it is not a separate username field.
    override fun getHandle(): String = "@$fullName"

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    /** Converts to a homespot model. */
    fun toHomespotModel(): Spot? {
        // The homespot model is built only when the id's value is present and non-blank;
        // homeSpotId cannot be null past this check since its value was read from it.
        val id = homeSpotId?.value
        // Name and country fall back to empty strings, while the coordinates and country code stay
        // nullable as stored.
        return if (!id.isNullOrBlank()) Spot(
            _id = homeSpotId!!,
            longitude = homespotLng,
            latitude = homespotLat,
            name = homespotName.orEmpty(),
            country = homespotCountry.orEmpty(),
            countryCode = homespotCountryCode
        ) else null
    }

    /** Converts to safety info. */
    fun toSafetyInfo(): SafetyInfo {
        // demoAgent is collapsed to a plain Boolean with the same rule as isDemoAgent, so an
        // absent flag reaches SafetyInfo as false.
        return SafetyInfo(
            safetyCode = safetyCode,
            sensorDumpMemory = featureSensorDumpMemory,
            demoAgent = featureDemoAgent == true
        )
    }

    // Each nullable non-string value is preceded by an int flag, 0 for absent and 1 for present
    // followed by the value; strings go straight to writeString, which records null itself.
    // Whatever reads this parcel must consume the fields in exactly this order, so adding or
    // moving a field means changing both sides at the same position.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (birthday == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(birthday)
        }
        out.writeString(country)
        out.writeString(nationality)
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Gender is stored by its enum constant name rather than ordinal, so renaming a
            // constant changes what is written.
            out.writeString(gender.name)
        }
        out.writeString(firstName)
        out.writeString(lastName)
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(weight)
        }
        if (homeSpotId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            homeSpotId.writeToParcel(out, flags)
        }
        out.writeString(homespotCountry)
        out.writeString(homespotCountryCode)
        out.writeString(homespotName)
        if (homespotLat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(homespotLat)
        }
        if (homespotLng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(homespotLng)
        }
        out.writeString(stance)
        if (pictures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader knows how many pictures follow.
            out.writeInt(pictures.size)
            for (picture in pictures) {
                picture.writeToParcel(out, flags)
            }
        }
        out.writeString(safetyCode)
        // writeStringList records its own length, or a null marker, so hashtags need no presence
        // flag.
        out.writeStringList(hashtags)
        out.writeString(featureSensorDumpMemory)
        if (featureDemoAgent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans take two ints: null writes 0, false writes 1 then 0, and true writes 1 then
            // 1.
            out.writeInt(if (featureDemoAgent) 1 else 0)
        }
        if (isFollowing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFollowing) 1 else 0)
        }
        // The nested id writes itself through its own writeToParcel, so its layout is part of this
        // record's layout.
        if (_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            _id.writeToParcel(out, flags)
        }
        if (acceptedCompetitionTermsDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(acceptedCompetitionTermsDate)
        }
        // id is a string and so needs no flag, unlike _id above.
        out.writeString(id)
        if (highestAir == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(highestAir)
        }
        if (longestRotation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(longestRotation)
        }
        if (maxAirTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(maxAirTime)
        }
        if (maxCrashPower == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(maxCrashPower)
        }
        if (numberOfAirs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfAirs)
        }
        if (numberOfSessions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfSessions)
        }
        if (totalHeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(totalHeight)
        }
        if (totalAirTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(totalAirTime)
        }
        if (totalTimeInWater == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(totalTimeInWater)
        }
        if (maxSessionScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(maxSessionScore)
        }
        if (totalSessionScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(totalSessionScore)
        }
        if (maxScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(maxScore)
        }
        if (speed500m == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(speed500m)
        }
        if (maxUpwindAngle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(maxUpwindAngle)
        }
        if (maxSpeed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(maxSpeed)
        }
        if (longestTack == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(longestTack)
        }
        if (totalDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(totalDistance)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetails> = ParcelCreator(19) as Parcelable.Creator<UserDetails>

        /**
         * [details] with the values given, as the profile form's compiled handlers call the copy: a set bit of [mask]
         * (by the value's place among the fields: 0 birthday ... 4 first name, 5 last name, 6 weight) keeps the old one.
         */
        @JvmStatic
        fun copyWith(
            details: UserDetails, birthday: Long?, country: String?, nationality: String?, firstName: String?,
            lastName: String?, weight: Float?, homeSpotId: Id?, homespotCountry: String?, homespotCountryCode: String?,
            homespotName: String?, mask: Int
        ): UserDetails {
            // A clear bit takes the given value, even null, and a set bit keeps the old one. For
            // example, mask 32 (bit 5) keeps the old last name and replaces every other listed
            // field; mask 0 replaces all of them. Bit 3 is never tested and gender cannot be
            // changed here, while bits 7 to 10 cover the homespot id, country, country code and
            // name.
            fun <T> given(bit: Int, value: T, old: T): T = if (mask and (1 shl bit) == 0) value else old
            return details.copy(
                birthday = given(0, birthday, details.birthday), country = given(1, country, details.country),
                nationality = given(2, nationality, details.nationality), firstName = given(4, firstName, details.firstName),
                lastName = given(5, lastName, details.lastName), weight = given(6, weight, details.weight),
                homeSpotId = given(7, homeSpotId, details.homeSpotId),
                homespotCountry = given(8, homespotCountry, details.homespotCountry),
                homespotCountryCode = given(9, homespotCountryCode, details.homespotCountryCode),
                homespotName = given(10, homespotName, details.homespotName)
            )
        }
    }
}
