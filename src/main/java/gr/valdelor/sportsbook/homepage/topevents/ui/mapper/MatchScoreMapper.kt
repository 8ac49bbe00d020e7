/*
 * Maps an event to one emphasised row holding the live home and away score, or to no rows for MMAF
 * or BOXI sports or for fewer than two participants.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.EmphasisColor
import gr.valdelor.sportsbook.homepage.topevents.ui.model.ScoreUiItem
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class MatchScoreMapper : ScoreUiMapper {
    override fun mapSixPackRows(event: LiveEventViewModel): List<List<ScoreUiItem>> {
        return if (
            event.participants.size >= 2 &&
            event.sportId != "MMAF" &&
            event.sportId != "BOXI"
        ) {
            // A missing liveEvent or score yields empty strings, so the row still appears.
            listOf(
                listOf(
                    ScoreUiItem(event.liveEvent?.score?.home.orEmpty(), EmphasisColor.GrayEmphasis.INSTANCE),
                    ScoreUiItem(event.liveEvent?.score?.away.orEmpty(), EmphasisColor.GrayEmphasis.INSTANCE),
                )
            )
        } else {
            emptyList()
        }
    }
}
