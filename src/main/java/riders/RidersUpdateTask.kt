package riders

import com.zalbevio.woo.feature.riders.RidersViewModel
import kotlinx.coroutines.CoroutineScope
import mh.RidersPrepender

/** On a live update, puts the first page's riders again at the top of the list. */
@Suppress("UNUSED_PARAMETER")
fun RidersUpdateTask(model: RidersViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = { RidersPrepender(model) }
