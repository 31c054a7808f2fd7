/*
 * Stand-in for the Kotlin extensions of the Play in-app review library (com.google.android.play:review-ktx), which
 * Maven Central does not serve: the two suspending calls the app makes, each waiting for the task of the real
 * com.google.android.play:review ReviewManager.
 */
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/** Asks the review service for a review flow. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/** Shows the review flow over the activity, returning when it has finished. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}
