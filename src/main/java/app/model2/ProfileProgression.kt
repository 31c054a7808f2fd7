/*
 * Holds a profile's score chart, trick punch card rows and best scores.
 */
package app.model2

import app.annotation.NameAlias

data class ProfileProgression(
    @NameAlias("scores_chart") val scoresChart: List<Float>?,
    @NameAlias("tricks_punchcard") val tricksPunchCard: List<List<PunchCardTrick>>?,
    @NameAlias("best_scores") val bestScores: ProfileBestScores?
) {

    /**
     * Flattens the rows into one list, row by row; null when the punch card is absent.
     */
    fun getTricks(): List<PunchCardTrick>? {
        return tricksPunchCard?.flatten()
    }
}
