/*
 * Identifies a kite by brand and model ids and size; only year may be null.
 */
package app.livesession

import app.annotation.NameAlias

data class AddKiteRequest(
    @NameAlias("quiver_brand_id")
    val brandId: Int,
    @NameAlias("quiver_model_id")
    val modelId: Int,
    @NameAlias("size")
    val size: Float,
    @NameAlias("year")
    val year: Int?
)
