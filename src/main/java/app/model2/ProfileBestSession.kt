/*
 * Parcelable summary of a best session: its jumps plus max and session scores, each possibly null.
 */
package app.model2

import android.os.Parcelable
import app.annotation.NameAlias
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileBestSession(
    @NameAlias("_airs") val jumps: List<Air>?,
    @NameAlias("maxScore") val maxScore: Float?,
    @NameAlias("session_score") val sessionScore: Float?,
) : Parcelable
