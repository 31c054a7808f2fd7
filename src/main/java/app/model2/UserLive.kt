/*
 * Carries one user's live state as an immutable value built from nullable fields: identity, riding
 * flags, equipment, position, motion, height and timing readings, and an optional spot. A few
 * derived views turn raw values into display forms: riding and airborne status, initials, full
 * name and nationality. Equality and hashing cover every field. writeToParcel flattens the fields
 * in declaration order, with a presence flag before each nullable non-string value, so the reading
 * side must follow the same order.
 */
package app.model2

import util.HashUtils
import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.parcel2.ParcelCreator
import app.quiver4.QuiverKite
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.GameType

class UserLive(
    @NameAlias("user_id") private val userId: String?,
    @NameAlias("name") private val firstName: String?,
    @NameAlias("lastname") private val lastName: String?,
    @NameAlias("_picture") private val picture: String?,
    @NameAlias("nationality") private val nationalityCountryCode: String?,
    @NameAlias("is_riding") private val isRiding: Int?,
    @NameAlias("is_arriving") private val isArriving: Int?,
    @NameAlias("is_safe") private val isSafe: Int?,
    @NameAlias("timestamp") private val timestamp: Long?,
    @NameAlias(value = "game_type") private val gameType: GameType?,
    @NameAlias("kite") private val kiteName: String?,
    @NameAlias("quiver") private val kite: QuiverKite?,
    @NameAlias("board") private val board: BoardType?,
    @NameAlias("user_pro") private val userPro: Boolean?,
    @NameAlias("lat") private val latitude: Double?,
    @NameAlias("lng") private val longitude: Double?,
    @NameAlias("last_timestamp") private val lastSeen: Long?,
    @NameAlias("last_speed") private val speed: Float?,
    @NameAlias("last_course") private val lastCourse: Float?,
    @NameAlias("height") private val height: Float?,
    @NameAlias("max_height") private val maxHeight: Float?,
    @NameAlias("gps_lat") private val gpsLatitude: Double?,
    @NameAlias("gps_lng") private val gpsLongitude: Double?,
    @NameAlias("gps_timestamp") private val gpsTimestamp: Long?,
    @NameAlias("jump_timestamp") private val jumpTimestamp: Long?,
    @NameAlias("air_timestamp") private val airTimestamp: Long?,
    @NameAlias("spot") private val spot: Spot?

) : Locatable, Parcelable {

    // Maps the raw integer to a Boolean: 1 gives true and any other number gives false. A missing
    // value stays null rather than becoming false.
    fun getRiding(): Boolean? = isRiding?.let { it == 1 }

    // True only when riding is exactly true and at least one of height or maxHeight is present.
    // For example, riding with height 2.5 and maxHeight null gives true, while riding with both
    // null gives false.
    val isAirborne: Boolean
        get() = getRiding() == true && !(maxHeight == null && height == null)

    // Takes the first character of each name, or nothing when that name is null or empty, and
    // uppercases the pair. So "anna" and "berg" give "AB", and only a last name "berg" gives "B".
    fun getInitials(): String = "${firstName?.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}".uppercase()

    // The JVM name is changed because the fullName property below compiles to a getter also named
    // getFullName with the same signature, and the two would otherwise clash.
    @JvmName("getFullNameText")
    fun getFullName(): String = HashUtils.join(firstName, " ", lastName)

    // Satisfies the interface property by delegating to the joined name above.
    override val fullName: String? get() = getFullName()

    // Builds a new Country from the stored code on each read, with null as its second argument.
    // When there is no code, the result is null.
    val nationality: Country?
        get() = nationalityCountryCode?.let { Country(it, null) }

    fun getUserId(): String? {
        return userId
    }

    fun getPicture(): String? {
        return picture
    }

    fun getBoard(): BoardType? {
        return board
    }

    fun getUserPro(): Boolean? {
        return userPro
    }

    fun getLatitude(): Double? {
        return latitude
    }

    fun getLongitude(): Double? {
        return longitude
    }

    fun getLastSeen(): Long? {
        return lastSeen
    }

    fun getSpeed(): Float? {
        return speed
    }

    fun getLastCourse(): Float? {
        return lastCourse
    }

    fun getHeight(): Float? {
        return height
    }

    fun getMaxHeight(): Float? {
        return maxHeight
    }

    fun getJumpTimestamp(): Long? {
        return jumpTimestamp
    }

    fun getKite(): QuiverKite? {
        return kite
    }
    fun getSpot(): Spot? {
        return spot
    }

    // Compares all 27 fields, the same set that hashCode combines, so equal instances hash alike.
    // Kite and spot compare through their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLive) return false

        if (userId != other.userId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (picture != other.picture) return false
        if (nationalityCountryCode != other.nationalityCountryCode) return false
        if (isRiding != other.isRiding) return false
        if (isArriving != other.isArriving) return false
        if (isSafe != other.isSafe) return false
        if (timestamp != other.timestamp) return false
        if (gameType != other.gameType) return false
        if (kiteName != other.kiteName) return false
        if (kite != other.kite) return false
        if (board != other.board) return false
        if (userPro != other.userPro) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (lastSeen != other.lastSeen) return false
        if (speed != other.speed) return false
        if (lastCourse != other.lastCourse) return false
        if (height != other.height) return false
        if (maxHeight != other.maxHeight) return false
        if (gpsLatitude != other.gpsLatitude) return false
        if (gpsLongitude != other.gpsLongitude) return false
        if (gpsTimestamp != other.gpsTimestamp) return false
        if (jumpTimestamp != other.jumpTimestamp) return false
        if (airTimestamp != other.airTimestamp) return false
        if (spot != other.spot) return false

        return true
    }

    // Folds each field's hash in declaration order with the multiply-by-31 step, using 0 for any
    // null field.
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (picture?.hashCode() ?: 0)
        result = 31 * result + (nationalityCountryCode?.hashCode() ?: 0)
        result = 31 * result + (isRiding?.hashCode() ?: 0)
        result = 31 * result + (isArriving?.hashCode() ?: 0)
        result = 31 * result + (isSafe?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (gameType?.hashCode() ?: 0)
        result = 31 * result + (kiteName?.hashCode() ?: 0)
        result = 31 * result + (kite?.hashCode() ?: 0)
        result = 31 * result + (board?.hashCode() ?: 0)
        result = 31 * result + (userPro?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (lastSeen?.hashCode() ?: 0)
        result = 31 * result + (speed?.hashCode() ?: 0)
        result = 31 * result + (lastCourse?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (maxHeight?.hashCode() ?: 0)
        result = 31 * result + (gpsLatitude?.hashCode() ?: 0)
        result = 31 * result + (gpsLongitude?.hashCode() ?: 0)
        result = 31 * result + (gpsTimestamp?.hashCode() ?: 0)
        result = 31 * result + (jumpTimestamp?.hashCode() ?: 0)
        result = 31 * result + (airTimestamp?.hashCode() ?: 0)
        result = 31 * result + (spot?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserLive(userId=$userId, firstName=$firstName, lastName=$lastName, picture=$picture," +
                " nationalityCountryCode=$nationalityCountryCode, isRiding=$isRiding, isArriving=$isArriving," +
                " isSafe=$isSafe, timestamp=$timestamp, gameType=$gameType, kiteName=$kiteName, kite=$kite," +
                " board=$board, userPro=$userPro, latitude=$latitude, longitude=$longitude, lastSeen=$lastSeen," +
                " speed=$speed, lastCourse=$lastCourse, height=$height, maxHeight=$maxHeight, gpsLatitude=$gpsLatitude," +
                " gpsLongitude=$gpsLongitude, gpsTimestamp=$gpsTimestamp, jumpTimestamp=$jumpTimestamp," +
                " airTimestamp=$airTimestamp, spot=$spot)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in declaration order. Strings go straight through writeString, which accepts
    // null. Every other nullable field is preceded by an int flag, 0 for null or 1 followed by the
    // value, so the reader must consume the flag first and keep exactly this order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(picture)
        out.writeString(nationalityCountryCode)
        // An isRiding of 1 is written as 1 then 1, while null is written as a single 0 with
        // nothing after it. A null field therefore takes one int and a present one takes two.
        if (isRiding == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeInt(isRiding) }
        if (isArriving == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeInt(isArriving) }
        if (isSafe == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeInt(isSafe) }
        if (timestamp == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeLong(timestamp) }
        // Enums such as gameType and board are written by constant name. The reader must map the
        // name back to a constant, and renaming a constant changes the stored form.
        if (gameType == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeString(gameType.name) }
        out.writeString(kiteName)
        // The nested kite writes itself into the same parcel after its flag, so its own write and
        // read order become part of this layout.
        if (kite == null) { out.writeInt(0) }
        else { out.writeInt(1); kite.writeToParcel(out, flags) }
        if (board == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeString(board.name) }
        // The Boolean is stored as an int after its presence flag, 1 for true and 0 for false. For
        // example, false becomes 1 then 0.
        if (userPro == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeInt(if (userPro) 1 else 0) }
        if (latitude == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeDouble(latitude) }
        if (longitude == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeDouble(longitude) }
        if (lastSeen == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeLong(lastSeen) }
        if (speed == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeFloat(speed) }
        if (lastCourse == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeFloat(lastCourse) }
        if (height == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeFloat(height) }
        if (maxHeight == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeFloat(maxHeight) }
        if (gpsLatitude == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeDouble(gpsLatitude) }
        if (gpsLongitude == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeDouble(gpsLongitude) }
        if (gpsTimestamp == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeLong(gpsTimestamp) }
        if (jumpTimestamp == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeLong(jumpTimestamp) }
        if (airTimestamp == null) { out.writeInt(0) }
        else { out.writeInt(1); out.writeLong(airTimestamp) }
        // Spot is nested the same way as kite and is the last thing written, so any new field
        // appended after it must also be read after the spot's own data.
        if (spot == null) { out.writeInt(0) }
        else { out.writeInt(1); spot.writeToParcel(out, flags) }

    }

    companion object {
        // Shared creator; the index selects this class
        @JvmField val CREATOR: Parcelable.Creator<UserLive> = ParcelCreator(21) as Parcelable.Creator<UserLive>
    }

}
