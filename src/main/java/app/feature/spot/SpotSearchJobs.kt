package app.feature.spot

import android.location.Location
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The search for the spots near a location, in the form the spot picker's callback launches it. */
class LoadNearbySpots(
    private val model: SelectSpotViewModel,
    private val location: Location,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.searchNearbySpots(location)
}

/** The search for spots by the typed name, in the form the spot picker's callback launches it. */
class SearchSpots(
    private val model: SelectSpotViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadNearbySpotsByName(query)
}
