/*
 * Picks, by sport ID, the mapper that turns a live event into rows of score items for the six pack
 * card.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.ScoreUiItem
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

interface ScoreUiMapper {
    fun mapSixPackRows(event: LiveEventViewModel): List<List<ScoreUiItem>>

    object ScoreUiMapperFactory {
        val generalSportIds = setOf("BASE", "HOCK", "VOLL", "TABL")

        // Each call returns a new instance. The four general IDs share PeriodScoreMapper, and any
        // unlisted ID gets MatchScoreMapper.
        fun forSport(sportId: String): ScoreUiMapper = when (sportId) {
            in generalSportIds -> PeriodScoreMapper()
            "SNOO" -> SnookerScoreMapper()
            "DART" -> DartsScoreMapper()
            "TENN" -> LiveScoreMapper()
            else -> MatchScoreMapper()
        }
    }
}
