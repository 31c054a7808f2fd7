package app.review

import android.content.Context
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import io.sentry.Sentry
import io.sentry.Hint
import playreview.ReviewContext
import playreview.ReviewInfo
import playreview.ReviewManager
import reviewktx.launchReview
import reviewktx.requestReview

/**
 * Requests and launches the in-app review flow for a session.
 *
 * Any failure is caught and reported to Sentry instead of surfacing to the user.
 */
internal class SessionReviewFlow(private val activity: SessionDetailActivity) {

    suspend fun start() {
        try {
            // Prefer the application context, falling back to the activity.
            val appContext: Context = activity.applicationContext ?: activity
            val manager = ReviewManager(ReviewContext(appContext))
            val reviewInfo: ReviewInfo = manager.requestReview()
            manager.launchReview(activity, reviewInfo)
        } catch (e: Exception) {
            val hint = Hint()
            hint.set("message", "Couldn't launch the review flow")
            Sentry.captureException(e, hint)
        }
    }
}
