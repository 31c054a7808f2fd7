package app.model2

import android.os.Parcelable
import app.annotation.NameAlias
import kotlinx.parcelize.Parcelize

@Parcelize
data class Id(
    @NameAlias("\$id") val id: String?,
) : Parcelable {
    /** The id itself, as most callers read it. */
    val value: String? get() = id
}
