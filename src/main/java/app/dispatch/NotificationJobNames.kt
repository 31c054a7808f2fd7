package app.dispatch

import androidx.lifecycle.MutableLiveData
import android.content.Context
import app.model2.ApiResult
import app.model2.SpotMessage
import com.zalbevio.woo.feature.notifications.NotificationViewModel

// The notification view model's list and context under the names the inbox jobs use.
@Suppress("UNCHECKED_CAST")
val NotificationViewModel._uiState get() = notifications as MutableLiveData<List<Any?>>

val NotificationViewModel.context: Context get() = application

/** The failure as a message to show, with [fallback] when the backend gave no text. */
fun ApiResult.errorText(fallback: Int): SpotMessage = toMessage(fallback)
