/*
 * Groups the content of the Tournament Details tab into one immutable value: worked examples,
 * scoring explanation items, playable events and offer rules.
 */
package tournaments.sportsbook.presentation.screens.details

import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel
import tournaments.sportsbook.presentation.models.SbTournamentHowScoringWorksItemUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel
import com.selrinix.rewards.sportsbook.models.sbevents.rules.SbOfferRulesUiModel

data class DetailsTabContent(
    val examples: List<SbTournamentExampleUiModel>,
    val howScoringWorks: List<SbTournamentHowScoringWorksItemUiModel>,
    val playables: SbEventsUiModel,
    val rules: SbOfferRulesUiModel
)
