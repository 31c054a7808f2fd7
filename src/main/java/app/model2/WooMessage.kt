/*
 * Describes an in-app message with an optional id, timestamp, titles, text, image, action, link
 * and app version data, and serves as an InfoScreen that can be parceled between components.
 * createdDate turns the stored seconds into a Calendar and formats it through DateHelpers.
 * writeToParcel puts a 0/1 presence flag before each nullable number or object, while strings are
 * written directly. The matching reader must therefore consume the fields in exactly this order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import infopages.InfoScreen
import app.parcel2.ParcelCreator
import app.annotation.NameAlias
import java.util.Calendar

class WooMessage(
        @NameAlias("id")
        val id: Long?,
        @NameAlias("created_at")
        private val createdAt: Long?,
        @NameAlias("title")
        val title: String?,
        @NameAlias("page_title")
        val pageTitle: String?,
        @NameAlias("description")
        val description: String?,
        @NameAlias("image")
        val image: String?,
        @NameAlias("action")
        val action: String?,
        @NameAlias("link")
        val link: String?,
        @NameAlias("app_version")
        val appVersion: AppVersionData?
) : Parcelable, InfoScreen {
    // createdAt is in seconds
    val createdDate: String?
        get() = createdAt?.let {
            val calendar = Calendar.getInstance()
            // Multiplying by 1000 turns seconds into milliseconds, so 1700000000 becomes
            // 1700000000000; without it the date would fall about 20 days after the epoch.
            calendar.timeInMillis = it * 1000
            DateHelpers.formatDate(calendar)
        }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WooMessage) return false
        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (title != other.title) return false
        if (pageTitle != other.pageTitle) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (action != other.action) return false
        if (link != other.link) return false
        if (appVersion != other.appVersion) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode on a nullable receiver gives 0 for null, so absent fields hash as 0 without
        // explicit null checks.
        var result = id.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + pageTitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + appVersion.hashCode()
        return result
    }

    override fun toString() = "WooMessage(id=$id, created=$createdAt, title=$title, pageTitle=$pageTitle," +
            " description=$description, image=$image, action=$action, link=$link, appVersion=$appVersion)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (createdAt == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(createdAt)
        }
        out.writeString(title)
        out.writeString(pageTitle)
        out.writeString(description)
        out.writeString(image)
        out.writeString(action)
        out.writeString(link)
        // A present appVersion writes its own fields after the 1 flag, while a null one takes up
        // only the single 0.
        if (appVersion == null) out.writeInt(0)
        else {
            out.writeInt(1)
            appVersion.writeToParcel(out, flags)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(23)
    }
}
