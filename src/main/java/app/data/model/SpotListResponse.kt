/*
 * Paged list of UserLive items that also carries one spot's id, name, coordinates, country and
 * area.
 */
package app.data.model

import app.annotation.NameAlias
import app.model2.UserLive

class SpotListResponse : PagedResponse<UserLive>() {

    @NameAlias("id")
    var id: String? = null

    @NameAlias("name")
    var name: String? = null

    /**
     * Coordinates are kept as strings, not numbers.
     */
    @NameAlias("lat")
    var latitude: String? = null

    @NameAlias("lng")
    var longitude: String? = null

    @NameAlias("country")
    var country: String? = null

    @NameAlias("countryCode")
    var countryCode: String? = null

    @NameAlias("area")
    var area: String? = null
}
