package app.quiver4

import android.os.Parcel
import android.os.Parcelable
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.data.model.enums.QuiverStatus
import java.util.Locale

/** The quiver models' parcel and number helpers: a nullable value is written as a presence flag, then the value. */
fun Parcel.parcelInt(): Int? = if (readInt() == 0) null else readInt()

fun Parcel.writeParcelInt(value: Int?) {
    if (value == null) writeInt(0) else { writeInt(1); writeInt(value) }
}

fun Parcel.writeParcelLong(value: Long?) {
    if (value == null) writeInt(0) else { writeInt(1); writeLong(value) }
}

fun Parcel.writeParcelEnumValue(value: Enum<*>?) {
    if (value == null) writeInt(0) else { writeInt(1); writeString(value.name) }
}

fun Float.isDecimal(): Boolean = this % 1f != 0f

fun formatDecimal(decimals: Int, value: Float): String = String.format(Locale.US, "%.${decimals}f", value)

/** The typed creator of a quiver model, built from its parcel constructor. */
fun <T> ParcelCreator(create: (Parcel) -> T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = create(parcel)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any>(size) as Array<T?>
}

/** The brand's and model's fields under the names the add-kite screen and the pickers read. */
val QuiverBrand.id: Int? get() = getId()
val QuiverBrand.name: String? get() = getName()
val QuiverModel.id: Int? get() = getId()
val QuiverModel.brandId: Int get() = getBrandId()
val QuiverModel.model: String? get() = getTitle()
val QuiverModel.type: QuiverModelType? get() = getType()
val QuiverKite.id: Int get() = getId()
