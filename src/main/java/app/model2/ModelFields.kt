package app.model2

import com.zalbevio.woo.data.model.PictureType

/** A picture's type and address under the names the models read. */
val Picture.type: PictureType? get() = getType()
val Picture.url: String? get() = getUrl()

/** A count per name, most frequent first, each turned into its analytics row. */
fun <T> mkSorted(counts: Map<String, Int>, row: (Map.Entry<String, Int>) -> T): List<T> =
    counts.entries.sortedByDescending { it.value }.map(row)

/** The session's GPS points by time, under the property name the map reads them by. */
val SessionGps.gps: List<SessionGpsPoint>? get() = getGps()?.filterNotNull()

/** The country's name, in the form the profile confirmation reads it by. */
fun Country.getCountryName(): String = countryName
