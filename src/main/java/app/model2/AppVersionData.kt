package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import timber.log.Timber

/** [AppVersionData] holds the latest, recommended and required Android version codes. */
data class AppVersionData(
    @SerializedName("android_latest")
    private val latest: Int,
    @SerializedName("android_recommended")
    private val recommended: Int,
    @SerializedName("android_required")
    private val required: Int,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /** Returns the update state of this build compared with the given version codes, or null if it is unknown. */
    fun getVersionStatus(): UpdateState? {
        // Version code of this build.
        val version = 400000136

        return when {
            version < required -> UpdateState.UPDATE_REQUIRED
            version < recommended -> UpdateState.UPDATE_RECOMMENDED
            version < latest -> UpdateState.UPDATE_AVAILABLE
            version == latest -> UpdateState.LATEST_VERSION
            else -> {
                Timber.Forest.d("Unknown version status for value: $version")
                null
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(latest)
        out.writeInt(recommended)
        out.writeInt(required)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<AppVersionData> = object : Parcelable.Creator<AppVersionData> {
            override fun createFromParcel(parcel: Parcel): AppVersionData = AppVersionData(parcel)

            override fun newArray(size: Int): Array<AppVersionData?> = arrayOfNulls(size)
        }
    }
}
