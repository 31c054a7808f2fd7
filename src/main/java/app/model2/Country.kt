/*
 * Wraps an optional country code and an optional continent string resource id, and turns the code
 * into an English display name, a flag drawable and a selectable label. countryName builds a
 * region-only Locale from the code, and if that throws it reports the exception to Sentry and
 * falls back to the default locale. getFlagDrawable finds a drawable at runtime by a name built
 * from the lowercased code. The continent is parceled behind a presence flag.
 */
package app.model2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.zalbevio.woo.R
import io.sentry.Sentry
import io.sentry.Hint
import app.parcel2.ParcelCreator
import app.annotation.NameAlias
import java.util.Locale

class Country(
        @NameAlias("code")
        val code: String?,
        @NameAlias("continent")
        private val continent: Int?
) : Parcelable, LeaderboardSort, Selectable {

    val countryName: String
        get() {
            val locale = try {
                Locale("", code ?: "")
            } catch (exception: NullPointerException) {
                exception.printStackTrace()
                val message = "Catched exception, handling as " +
                        "`Locale.getDefault()` to solve crashes with this. Code=$code"
                val sentryData = Hint()
                sentryData.set("message", message)
                Sentry.captureException(exception, sentryData)
                Locale.getDefault()
            }
            // The name is always rendered in US English, whatever the device language, and a null
            // code gives an empty region, so callers may get an empty string.
            return locale.getDisplayCountry(Locale.US)
        }

    /**
     * JvmName keeps the Java getter named getContinent even though the Kotlin property is
     * continentName.
     */
    @get:JvmName("getContinent")
    val continentName: TextResource?
        get() = continent?.let { TextResource(it) }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false
        if (code != other.code) return false
        if (continent != other.continent) return false
        return true
    }

    fun getFlagDrawable(context: Context): Drawable? {
        val resources = context.resources
        // For code "FR" this looks up img_flag_fr, and Locale.ROOT keeps the lowercasing
        // independent of the device locale.
        val name = (if (code == null) null else "img_flag_${code.lowercase(Locale.ROOT)}")
                ?: return null
        val id = resources.getIdentifier(name, "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable of that name exists, so an unknown code gives
        // null instead of throwing.
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }

    override val selectIcon: Int?
        get() = R.drawable.ic_flag

    override val selectLabel: TextResource
        get() = TextResource(countryName, null, null)

    override val selectShowProLabel: Boolean
        get() = false

    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (continent?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Country(code=$code, continent=$continent)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // A 0 marks an absent continent; otherwise a 1 is written, followed by the id, so the
        // reader must check the flag first.
        if (continent == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(continent)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(11)
    }
}
