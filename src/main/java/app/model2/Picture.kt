/*
 * Holds a picture's type and URL as an immutable value with field-by-field equality and hashing.
 * Both fields are flattened into a Parcel for the shared creator to rebuild.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.parcel2.ParcelCreator
import com.zalbevio.woo.data.model.PictureType

class Picture(
    @NameAlias("type") private val type: PictureType?,
    @NameAlias("url") private val url: String?
) : Parcelable {

    fun getType(): PictureType? {
        return type
    }

    fun getUrl(): String? {
        return url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Picture) return false

        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Picture(type=$type, url=$url)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is preceded by a presence flag: 0 for null, or 1 followed by the enum
        // constant's name. The reader must check the flag before reading a name, and renaming a
        // constant changes what is written.
        if (type == null) { out.writeInt(0) }
        else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeString(url)
    }

    companion object {
        // Shared creator; the index selects this class
        @JvmField val CREATOR: Parcelable.Creator<Picture> = ParcelCreator(15) as Parcelable.Creator<Picture>
    }
}
