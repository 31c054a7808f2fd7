/*
 * Wraps one hashtag's text for the selection, list, deletion, tagging and suggestion code.
 * Display, tag, deletion and suggestion text all come from toDisplayString, while the selection
 * label uses the bare text. Equality and hashing ignore case, and parceling writes only the text.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.annotation.NameAlias
import app.parcel2.ParcelCreator
import app.deletion.DeleteMode
import app.deletion.DeleteType
import app.deletion.Deletable
import com.zalbevio.woo.R

class Hashtag(
    @NameAlias("text") private val text: String?
) : Selectable, ListItem, Deletable, Tagged, Parcelable {

    /**
     * Prefixes # to the stored text, so text "kite" gives "#kite".
     */
    fun toDisplayString(): String = "#$text"
    override val tag: String
        get() = toDisplayString()

    fun getText(): String? {
        return text
    }

    /** The hashtag without its leading #, under the name the hashtag screens read it by. */
    val name: String? get() = text

    override fun getTextForDisplayMode(mode: DeleteMode): String = toDisplayString()

    override fun getDeleteStyle(): DeleteType = DeleteType.FULL_DELETE

    override val selectLabel: TextResource get() = TextResource(text, null, null)

    override val selectIcon: Int? get() = R.drawable.ic_hashtag

    override val selectShowProLabel: Boolean get() = false

    /**
     * Reuses the case-folded hash, so "#Kite" and "#kite" get the same id.
     */
    override fun getSuggestibleId(): Int = hashCode()

    override fun getSuggestiblePrimaryText(): String = toDisplayString()

    // Hashtags are compared without regard to case
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Hashtag) return false

        if (text?.lowercase() != other.text?.lowercase()) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the lowercased text so that hashtags equal under the case-insensitive equals also
        // hash alike. Null text hashes to 0.
        return text?.lowercase()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Hashtag(text=$text)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the text, and writeString accepts null.
        out.writeString(text)
    }

    companion object {
        // Shared creator; the index selects this class
        @JvmField val CREATOR: Parcelable.Creator<Hashtag> = ParcelCreator(13) as Parcelable.Creator<Hashtag>
    }
}
