/*
 * Builds six-pack score rows for snooker from the event's snooker-specific score data, each row a
 * pair of home and away cells.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.EmphasisColor
import gr.valdelor.sportsbook.homepage.topevents.ui.model.ScoreUiItem
import gr.valdelor.sportsbook.models.events.SnookerEvrDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class SnookerScoreMapper : ScoreUiMapper {

    override fun mapSixPackRows(event: LiveEventViewModel): List<List<ScoreUiItem>> {
        // Any other evr type, including null, gives no rows.
        val dto = event.liveEvent.evr as? SnookerEvrDto ?: return emptyList()
        // Rows come out as match score, then frame score, each added only when present, so the
        // result holds zero, one or two rows. A missing side becomes an empty cell.
        val rows = mutableListOf<List<ScoreUiItem>>()

        // Match Score
        dto.matchScore?.let {
            rows += listOf(
                ScoreUiItem(it.home.orEmpty(), EmphasisColor.GrayStrong.INSTANCE),
                ScoreUiItem(it.away.orEmpty(), EmphasisColor.GrayStrong.INSTANCE)
            )
        }

        // Frame Score
        dto.frameScore?.let {
            rows += listOf(
                ScoreUiItem(it.home.orEmpty(), EmphasisColor.GrayEmphasis.INSTANCE),
                ScoreUiItem(it.away.orEmpty(), EmphasisColor.GrayEmphasis.INSTANCE)
            )
        }

        return rows
    }
}
