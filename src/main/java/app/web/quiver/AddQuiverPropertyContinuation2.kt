/*
 * Suspending entry point that delegates entirely to the activity's watchSubmission.
 */
package app.web.quiver

import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyActivity

suspend fun AddQuiverPropertyActivity.addQuiverProperty() {
    watchSubmission()
}
