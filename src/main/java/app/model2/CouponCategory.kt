/*
 * Carries a coupon category's id, name, description, validity value and usage limit, read by field
 * alias and passed between components as a Parcelable. Equality and hashing include the private
 * validity and limit fields, so two categories with the same id but different limits are unequal.
 * writeToParcel writes the fields in constructor order, and any reader must mirror that order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator
import app.annotation.NameAlias

class CouponCategory(
        @NameAlias("id")
        val id: Int,
        @NameAlias("name")
        val name: String,
        @NameAlias("description")
        val description: String,
        @NameAlias("valid_date")
        private val validDate: Long,
        @NameAlias("usage_limit")
        private val usageLimit: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponCategory) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (validDate != other.validDate) return false
        return usageLimit == other.usageLimit
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + validDate.hashCode()
        result = 31 * result + usageLimit.hashCode()
        return result
    }

    override fun toString() = "CouponCategory(id=" +
            "$id, name=$name, description=$description, " +
            "validDate=$validDate, usageLimit=$usageLimit)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        // These Long and Int writes must keep this order and these widths, because the reader
        // pulls the values back by position.
        out.writeLong(validDate)
        out.writeInt(usageLimit)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(12)
    }
}
