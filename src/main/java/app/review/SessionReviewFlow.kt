package app.review

import android.content.Context
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import io.sentry.Sentry
import io.sentry.Hint
import android.content.ContextWrapper as ReviewContext
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory.create as ReviewManager
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview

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
