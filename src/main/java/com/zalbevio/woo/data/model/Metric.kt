/*
 * Lists the two unit systems, each with the name stored for it and a label. The constant names
 * differ from the stored ones: METRIC_SI is "metric" and IMPERIAL_US is "imperial".
 */
package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.annotation.NameAlias
import com.zalbevio.woo.R

/** The unit system values are shown in. */
@Keep
enum class Metric(val serializedName: String, @StringRes val label: Int) {
    @NameAlias("metric")
    METRIC_SI("metric", R.string.units_metric),

    @NameAlias("imperial")
    IMPERIAL_US("imperial", R.string.units_imperial)
}
