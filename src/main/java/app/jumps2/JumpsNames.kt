/*
 * The names the jump screens read the signed-in rider, the rider's purchases and the report call by, over the members
 * that hold them.
 */
package app.jumps2

import androidx.lifecycle.MutableLiveData
import app.auth.user.UserProfileSource
import app.livesession.ReportRequest
import app.model2.ApiResult
import app.model3.FilterSelection
import app.review.settingsFlow
import app.shared.FeedStateFlow
import com.zalbevio.woo.data.model.ReportType
import com.zalbevio.woo.data.repository.billing.BillingRepository
import kotlinx.coroutines.flow.Flow

/** The signed-in rider's store. */
val SourceHolder.repository: UserProfileSource get() = source

/** The signed-in rider, as stored. */
fun UserProfileSource.currentUser(): Flow<FilterSelection?> = settingsFlow()

/** Whether the rider has an active purchase. */
internal val BillingRepository.purchaseCollector: Flow<Boolean> get() = hasActivePurchase

/** Reports the content of [id] to the backend. */
suspend fun FeedStateFlow?.report(type: ReportType, id: String, request: ReportRequest): ApiResult =
    checkNotNull(this).submitReport(type, id, request)

/** Hands the event to the screen. */
@Suppress("UNCHECKED_CAST")
fun MutableLiveData<*>.postMessage(event: Any) = (this as MutableLiveData<Any>).postValue(event)
