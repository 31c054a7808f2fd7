/*
 * Paged UserRanked list plus the unit string and a Rank value.
 */
package app.data.model

import app.annotation.NameAlias
import app.model2.Rank
import app.model2.UserRanked

class UnitRankResponse : PagedResponse<UserRanked>() {

    @NameAlias("unit")
    var unit: String? = null

    @NameAlias("rank")
    var rank: Rank? = null
}
