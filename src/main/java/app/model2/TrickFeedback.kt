/*
 * Lets trick feedback travel in a Parcel between Android components. writeToParcel and the private
 * Parcel constructor must handle the same fields in the same order: the nullable correct flag as a
 * presence int followed by a value int, then edge, stance and trickName as strings.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** [TrickFeedback] is a data class model holding feedback on a trick. */
data class TrickFeedback(
    @SerializedName("correct")
    val correct: Boolean?,
    @SerializedName("edge")
    val edge: String?,
    @SerializedName("stance")
    val stance: String?,
    @SerializedName("trick_name")
    val trickName: String?
) : Parcelable {
    /**
     * A leading 0 means correct was null and no second int follows; otherwise the next int holds
     * the flag, with 1 for true.
     */
    private constructor(parcel: Parcel) : this(
        correct = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        edge = parcel.readString(),
        stance = parcel.readString(),
        trickName = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag precedes the nullable value.
        if (correct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (correct) 1 else 0)
        }
        out.writeString(edge)
        out.writeString(stance)
        out.writeString(trickName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<TrickFeedback> = object : Parcelable.Creator<TrickFeedback> {
            override fun createFromParcel(parcel: Parcel): TrickFeedback = TrickFeedback(parcel)

            override fun newArray(size: Int): Array<TrickFeedback?> = arrayOfNulls(size)
        }
    }
}
