/*
 * Turns a live event's scores into six-pack score rows, where each row is a home cell and an away
 * cell with a text emphasis. It produces at most three rows: the first two advanced scores, then
 * the current score.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.EmphasisColor
import gr.valdelor.sportsbook.homepage.topevents.ui.model.ScoreUiItem
import gr.valdelor.sportsbook.interfaces.ScoreProvider
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class LiveScoreMapper : ScoreUiMapper {

    override fun mapSixPackRows(event: LiveEventViewModel): List<List<ScoreUiItem>> {
        // Events whose liveEvent is not a ScoreProvider get no rows.
        val dto = (event.liveEvent as? ScoreProvider) ?: return emptyList()

        // The all-periods score only gates the output, and no row is built from it. Without it,
        // even a present current score is not shown.
        if (dto.getAllPeriodsScore().isNullOrEmpty()) return emptyList()

        val rows = mutableListOf<List<ScoreUiItem>>()

        // Missing indices are skipped. With one advanced score, the result is that row followed by
        // the current score row.
        repeat(2) { index ->
            dto.getAdvancedScore()?.getOrNull(index)?.let {
                // first two advanced scores, the first one emphasised
                val textStyle =
                    if (index == 0) EmphasisColor.GrayEmphasis.INSTANCE else EmphasisColor.GrayStrong.INSTANCE
                // orEmpty turns a missing side into an empty cell rather than dropping the row.
                rows += listOf(
                    ScoreUiItem(
                        it.home.orEmpty(),
                        textStyle
                    ),
                    ScoreUiItem(
                        it.away.orEmpty(),
                        textStyle
                    )
                )
            }
        }

        // add current score
        dto.getCurrentScore()?.let {
            // The current score row comes after any advanced rows and uses the subtle gray
            // emphasis.
            rows += listOf(
                ScoreUiItem(
                    it.home.orEmpty(),
                    EmphasisColor.GraySubtle.INSTANCE
                ),
                ScoreUiItem(
                    it.away.orEmpty(),
                    EmphasisColor.GraySubtle.INSTANCE
                )
            )
        }

        return rows
    }
}
