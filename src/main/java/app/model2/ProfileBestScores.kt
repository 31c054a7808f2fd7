/*
 * Pairs a profile's best session and best single jump, both optional.
 */
package app.model2

import app.annotation.NameAlias

data class ProfileBestScores(
    @NameAlias("best_session") val bestSession: ProfileBestSession?,
    @NameAlias("best_jump") val bestJump: Air?,
)
